package com.sysaria.tournamentManager.poker;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The evaluators' mains print the ranks of their hands, and the two hand
 * evaluators (Card objects and computed tables over integer codes) rank
 * every five card hand alike, with the true number of hands per category.
 */
class EvaluatorTest {

    @Test
    void mainsPrintTheRanksOfTheirHands() throws Exception {
        // 66 with 555 from the board: fives full of sixes; AK with 555: trip fives
        assertArrayEquals(new String[] {"7180 " + HandCategory.FullHouse.getName(),
                "5259 " + HandCategory.ThreeOfAKind.getName()}, run(HandEvaluator::main));
        assertArrayEquals(new String[] {"7180"}, run(a -> com.sysaria.tournamentManager.ranking
                .HandEvaluator.main(new String[] {"6c", "6d", "5s", "5d", "5c"})));
        assertArrayEquals(new String[] {"5259"}, run(a -> com.sysaria.tournamentManager.ranking
                .HandEvaluator.main(new String[] {"As", "Ks", "5s", "5d", "5c"})));
        // A2 with 345 from the board is the wheel, the best low; AK makes no low
        assertArrayEquals(new String[] {"56", "0"}, run(HandMatchup::main));
        String[] scores = run(HandRankTable::main);
        assertEquals(5317, scores.length);
        assertEquals("5316", scores[0]);
    }

    @Test
    void bothEvaluatorsRankAllHandsAlike() {
        Cell[] deck = new Discard().toArray();
        HandEvaluator cards = new HandEvaluator();
        com.sysaria.tournamentManager.ranking.HandEvaluator codes =
                new com.sysaria.tournamentManager.ranking.HandEvaluator();
        int[] perCategory = new int[HandCategory.values().length];
        CombinationIterator hands = new CombinationIterator(52, 5);
        while (hands.hasNext()) {
            int[] h = hands.next();
            Card a = deck[h[0]].getCard(), b = deck[h[1]].getCard(), c = deck[h[2]].getCard(),
                    d = deck[h[3]].getCard(), e = deck[h[4]].getCard();
            int rank = cards.rankOfFive(a, b, c, d, e);
            assertEquals(rank, codes.rank5(a.getEncoded(), b.getEncoded(), c.getEncoded(),
                    d.getEncoded(), e.getEncoded()));
            perCategory[cards.categoryOf(rank).ordinal()]++;
        }
        assertArrayEquals(new int[] {1302540, 1098240, 123552, 54912, 10200, 5108, 3744, 624,
                36, 4}, perCategory);
    }

    private interface Main {
        void run(String[] args) throws Exception;
    }

    private static String[] run(Main main) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run(new String[0]);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().split("\\R");
    }
}
