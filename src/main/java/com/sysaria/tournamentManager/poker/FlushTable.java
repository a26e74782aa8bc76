package com.sysaria.tournamentManager.poker;

/**
 * Ranks of the flushes, by the mask of their ranks.
 * A table of ranking.HandEvaluator, computed by RankTables.
 */
public final class FlushTable {
    public static final int[] ranks = RankTables.flush;

    private FlushTable() {
    }
}
