package com.sysaria.tournamentManager.ui.actions2;

import com.sysaria.tournamentManager.model.ReportKind;

/**
 * Maps each ReportKind ordinal to a fixed case number from 1 to 5; constants not listed here keep
 * the default 0.
 */
class KindOrdinalMap {
    static final int[] ordinals = new int[ReportKind.values().length];

    static {
        // A missing constant is skipped instead of failing class initialization.
        try {
            ordinals[ReportKind.BettingSchedule.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportKind.Checklist.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportKind.ChipCase.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportKind.ChipDistribution.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportKind.EventLog.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
