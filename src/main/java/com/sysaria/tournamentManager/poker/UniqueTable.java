package com.sysaria.tournamentManager.poker;

/**
 * Ranks of the hands of five different ranks that are no flush, by the mask of their ranks (0: none).
 * A table of ranking.HandEvaluator, computed by RankTables.
 */
public final class UniqueTable {
    public static final int[] ranks = RankTables.unique;

    private UniqueTable() {
    }
}
