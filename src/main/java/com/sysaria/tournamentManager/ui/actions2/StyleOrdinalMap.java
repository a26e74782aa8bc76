/*
 * Builds once, during class initialization, a table from each ReportStyle ordinal to a fixed case
 * number 1 to 6. The array is sized from ReportStyle.values(), so any constant not assigned below
 * keeps Java's default 0.
 */
package com.sysaria.tournamentManager.ui.actions2;

import com.sysaria.tournamentManager.model.ReportStyle;

class StyleOrdinalMap {
    static final int[] ordinals = new int[ReportStyle.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing at run time
        // (NoSuchFieldError) skips only that entry and leaves its slot at 0.
        try {
            ordinals[ReportStyle.BettingSchedule.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportStyle.Checklist.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportStyle.ChipCase.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportStyle.ChipDistribution.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportStyle.EventLog.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            // SeatingByTable maps to 6, the only entry above 5 in this table.
            ordinals[ReportStyle.SeatingByTable.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
