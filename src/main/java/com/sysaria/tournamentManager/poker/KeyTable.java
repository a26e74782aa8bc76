package com.sysaria.tournamentManager.poker;

/**
 * The rank-prime products of the hands with repeated ranks, sorted.
 * A table of ranking.HandEvaluator, computed by RankTables.
 */
public final class KeyTable {
    public static final int[] keys = RankTables.keys;

    private KeyTable() {
    }
}
