/*
 * Checks knockout prize payouts: 25 players each pay 40 for a pool of 1000, and a prize listener
 * fills the prize table from the Knockout rule at once and refills it when the rule's rounding
 * step changes.
 */
package com.sysaria.tournamentManager.core.prize;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;

class PrizeCalculatorTest {
    @Test
    void knockoutPaysATenthOfTheFieldRoundedAndFollowsTheStep() {
        Tournament tournament = new Tournament("Open");
        for (int i = 0; i < 25; i++) {
            tournament.addPlayer(new Player("Player", String.valueOf(i)));
            tournament.getModel().charge(40, true);
        }
        PrizeTable table = new PrizeTable();
        Knockout knockout = new Knockout("Knockout", 5);
        // The listener is created for its side effect alone; it keeps the table in step with the
        // rule and the tournament model.
        new PrizeListener(table, knockout, tournament, tournament.getModel());

        // three places, each half of the one before: 4/7, 2/7 and 1/7 of 1000
        assertEquals(25, table.getRowCount());
        // Rounded to the step of 5 given to Knockout, 571.43 and 285.71 become 570 and 285, and
        // third place takes the 145 left, so the total stays 1000.
        assertEquals(570.0, table.getValueAt(0, 4));
        assertEquals(285.0, table.getValueAt(1, 4));
        assertEquals(145.0, table.getValueAt(2, 4));
        assertEquals(0.0, table.getValueAt(3, 4));
        assertEquals(1000.0, table.getAllocated());

        knockout.setRoundingStep(100);
        // With a step of 100, 571.43 and 285.71 become 600 and 300, and third place takes the 100
        // left.
        assertEquals(600.0, table.getValueAt(0, 4));
        assertEquals(300.0, table.getValueAt(1, 4));
        assertEquals(100.0, table.getValueAt(2, 4));
    }
}
