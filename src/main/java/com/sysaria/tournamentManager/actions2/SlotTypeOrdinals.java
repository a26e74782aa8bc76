/*
 * Builds a lookup once, at class load, from each LedgerData ordinal to a number from 1 to 4 for
 * Primary through Secondary3.
 */
package com.sysaria.tournamentManager.actions2;

class SlotTypeOrdinals {
    /**
     * The array has one entry per LedgerData value, and any value not assigned below stays 0.
     */
    static final int[] ordinals = new int[com.sysaria.tournamentManager.ui.LedgerData.values().length];

    static {
        // Each assignment has its own try, so if one constant is missing its entry stays 0 and the
        // others are still set.
        try {
            ordinals[com.sysaria.tournamentManager.ui.LedgerData.Primary.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[com.sysaria.tournamentManager.ui.LedgerData.Secondary1.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[com.sysaria.tournamentManager.ui.LedgerData.Secondary2.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[com.sysaria.tournamentManager.ui.LedgerData.Secondary3.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
