/*
 * Ranks five encoded cards with table lookups and picks the best five-card rank from a larger set.
 * rank5 tries the flush table first, then the unique-card table. Failing both, it looks up the
 * product of the low bytes through a binary search of the key table. Results are inverted against
 * MAX_RANK, so a larger return value means a stronger hand.
 */
package com.sysaria.tournamentManager.ranking;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.poker.Cell;
import com.sysaria.tournamentManager.poker.Discard;
import com.sysaria.tournamentManager.poker.FlushTable;
import com.sysaria.tournamentManager.poker.HashTable;
import com.sysaria.tournamentManager.poker.KeyTable;
import com.sysaria.tournamentManager.poker.UniqueTable;

public class HandEvaluator {
    public HandEvaluator() {
        scratch = new int[] {};
        // Instances are counted in Hand.counter, only while Settings.active is set.
        if (Settings.active) Hand.counter++;
    }

    public int rank5(int c1, int c2, int c3, int c4, int c5) {
        int               iStatic, iIndex;

        // The index is built from the bits above bit 16 of all five cards ORed together.
        iIndex= (c1 | c2 | c3 | c4 | c5) >> 16;
        //
        // Flush test
        //
        if ((c1 & c2 & c3 & c4 & c5 & 0xF000) != 0) {
            iStatic= FlushTable.ranks[iIndex];
            // Table values are inverted here, so a table value of 1 returns 7462 and a value of
            // 7462 returns 1.
            return MAX_RANK - iStatic + 1;
        }
        //
        // No flush, but maybe five different cards?
        //
        iStatic= UniqueTable.ranks[iIndex];
        // A zero from the unique table means no rank was found there, so control falls through to
        // the product lookup.
        if (iStatic != 0) {
            return MAX_RANK - iStatic + 1;
        }
        //
        // Repeated ranks: look up the product of the low card bytes
        //
        iStatic=
                (c1 & 0xff) * (c2 & 0xff) * (c3 & 0xff) * (c4 & 0xff) *
                        (c5 & 0xff);
        iIndex= lookupHash(iStatic);
        iStatic= HashTable.ranks[iIndex];

        return MAX_RANK - iStatic + 1;
    }

    // Binary search over the key table; -1 when the key is absent.
    private int lookupHash(int p) {
        int low, high, i;

        // The search runs between indexes 0 and 4887 of the key table and halves the range each
        // step until it is empty.
        for (low=0, high=4887, i= (high + low) >> 1; low <= high; i= (high + low) >> 1) {
            if (p < KeyTable.keys[i]) {
                high=i - 1;

                continue;
            }

            if (p > KeyTable.keys[i]) {
                low=i + 1;

                continue;
            }

            return i;
        }

        return -1;
    }

    /**
     * Tries every five-card subset in index order and keeps the highest rank5 value: seven cards
     * give 21 subsets, and fewer than five cards return 0.
     */
    public int bestRank(int... cards) {
        int result= 0;

        for (int i= 0; i < cards.length - 4; i++) {
            for (int j= i + 1; j < cards.length - 3; j++) {
                for (int k= j + 1; k < cards.length - 2; k++) {
                    for (int l=k + 1; l < cards.length - 1; l++) {
                        for (int m=l + 1; m < cards.length; m++) {
                            int t= rank5(
                                    cards[i], cards[j], cards[k], cards[l],
                                    cards[m]);
                            if (t > result) {
                                result= t;
                            }
                        }
                    }
                }
            }
        }

        return result;
    }
    /**
     * Each argument is matched case-insensitively against the short names of a fresh Discard; an
     * argument with no match leaves a 0 in its hand slot.
     */
    public static void main(String[] cards) {
        var rank=new HandEvaluator();
        int[] hand=new int[cards.length];
        for (int i=0; i<cards.length; i++)
            for (Cell c: new Discard().toArray())
                if (c.getCard().getShortName().equalsIgnoreCase(cards[i])) hand[i]=c.getCard().getEncoded();
        System.out.println(rank.bestRank(hand));
    }

    int[] scratch;

    private static final int    MAX_RANK=7462;
}
