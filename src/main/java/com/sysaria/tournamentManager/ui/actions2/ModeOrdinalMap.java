package com.sysaria.tournamentManager.ui.actions2;

import com.sysaria.tournamentManager.model.ReportMode;

/**
 * Maps each ReportMode ordinal to a fixed case number from 1 to 5; constants not listed here keep
 * the default 0.
 */
class ModeOrdinalMap {
    static final int[] ordinals = new int[ReportMode.values().length];

    static {
        // A missing constant is skipped instead of failing class initialization.
        try {
            ordinals[ReportMode.BettingSchedule.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportMode.Checklist.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportMode.ChipCase.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportMode.ChipDistribution.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            ordinals[ReportMode.EventLog.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
