/*
 * Builds a five-player round robin and checks it round by round: no one is seated twice in a
 * round, each round has exactly one bye, and no pair meets twice. Over all rounds there must be
 * ten pairs, and every player sits out once.
 */
package com.sysaria.tournamentManager.schedule2;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class RoundRobinSchedulerTest {
    @Test
    void fivePlayersEachSitOutOnceAndMeetEveryOtherOnce() {
        PairingIndex[] rounds = RoundRobinScheduler.buildSchedule(5, 5);
        assertEquals(5, rounds.length);
        Set<String> pairs = new HashSet<>();
        Set<Integer> byes = new HashSet<>();
        for (PairingIndex round : rounds) {
            Set<Integer> seated = new HashSet<>();
            int roundByes = 0;
            for (int i = 0; i < round.size(); i++) {
                // Ordering each pairing makes a-b and b-a the same key. The bye check below relies
                // on NONE sorting below every player index, so that it lands in a.
                int a = Math.min(round.getFirst(i), round.getSecond(i));
                int b = Math.max(round.getFirst(i), round.getSecond(i));
                assertTrue(seated.add(a) && seated.add(b));
                if (a == PairingIndex.NONE) {
                    roundByes++;
                    byes.add(b);
                } else {
                    assertTrue(pairs.add(a + "-" + b), "pair " + a + "-" + b + " meets twice");
                }
            }
            assertEquals(1, roundByes);
        }
        // Five players give 5×4/2=10 pairs.
        assertEquals(10, pairs.size());
        assertEquals(Set.of(0, 1, 2, 3, 4), byes);
    }
}
