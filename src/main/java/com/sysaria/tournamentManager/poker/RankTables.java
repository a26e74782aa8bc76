package com.sysaria.tournamentManager.poker;

import java.util.Map;
import java.util.TreeMap;

/**
 * Computes the lookup tables of ranking.HandEvaluator from the hand classes that
 * HandEvaluator ranks, on its scale turned over (1 = royal flush ... 7462).
 * A five card hand is keyed as the ranking evaluator keys it: by the mask of its
 * ranks (flushes, and five different ranks) or by the product of its rank primes.
 */
final class RankTables {
    static final int[] flush = new int[1 << 13];
    static final int[] unique = new int[1 << 13];
    static final int[] keys;
    static final int[] ranks;

    static {
        HandEvaluator evaluator = new HandEvaluator();
        Rank[] rankList = new Rank[13];
        System.arraycopy(Rank.values(), 0, rankList, 0, 13);
        Suit[] suits = Suit.values();
        Map<Integer, Integer> repeated = new TreeMap<Integer, Integer>();
        int[] r = new int[5];

        for (r[0] = 0; r[0] < 13; r[0]++)
            for (r[1] = r[0]; r[1] < 13; r[1]++)
                for (r[2] = r[1]; r[2] < 13; r[2]++)
                    for (r[3] = r[2]; r[3] < 13; r[3]++)
                        for (r[4] = r[3]; r[4] < 13; r[4]++) {
                            if (r[0] == r[4]) {
                                continue;
                            }
                            // equal ranks stand side by side, so i % 4 gives them
                            // different suits, and five cards are never one suit
                            Card[] mixed = new Card[5];
                            Card[] suited = new Card[5];
                            int mask = 0;
                            int product = 1;
                            for (int i = 0; i < 5; i++) {
                                mixed[i] = new Card(rankList[r[i]], suits[i % 4]);
                                suited[i] = new Card(rankList[r[i]], Suit.Spades);
                                mask |= mixed[i].getEncoded() >> 16;
                                product *= mixed[i].getEncoded() & 0xff;
                            }
                            int rank = 7463 - evaluator.rankOfFive(mixed[0],
                                    mixed[1], mixed[2], mixed[3], mixed[4]);
                            if (Integer.bitCount(mask) == 5) {
                                unique[mask] = rank;
                                flush[mask] = 7463 - evaluator.rankOfFive(suited[0],
                                        suited[1], suited[2], suited[3], suited[4]);
                            } else {
                                repeated.put(product, rank);
                            }
                        }

        keys = new int[repeated.size()];
        ranks = new int[repeated.size()];
        int i = 0;
        for (Map.Entry<Integer, Integer> entry : repeated.entrySet()) {
            keys[i] = entry.getKey();
            ranks[i++] = entry.getValue();
        }
    }

    private RankTables() {
    }
}
