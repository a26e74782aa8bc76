package com.sysaria.tournamentManager.poker;

/**
 * Ranks of the hands with repeated ranks, in the order of KeyTable.keys.
 * A table of ranking.HandEvaluator, computed by RankTables.
 */
public final class HashTable {
    public static final int[] ranks = RankTables.ranks;

    private HashTable() {
    }
}
