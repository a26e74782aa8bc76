package com.sysaria.tournamentManager.ui.actions2;

import com.sysaria.tournamentManager.model.ReportStyle;

/**
 * Maps each ReportStyle ordinal to a fixed case number from 1 to 5; constants not listed here keep
 * the default 0.
 */
class KindOrdinalMap {
    static final int[] ordinals = new int[ReportStyle.values().length];

    static {
        // A missing constant is skipped instead of failing class initialization.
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
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
