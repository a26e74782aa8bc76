package com.sysaria.tournamentManager.blinds;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.actions.TournamentActions;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.schedule2.PairingAction;
import com.sysaria.tournamentManager.ui.TournamentFrame;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;

class BlindLevelsTest {
    // Job: blind levels rounded to the chips and given to the games of a round robin of five
    @Test
    void tenLevelsAreRoundedToTheChipsAndGivenToTheTournamentsLevels() throws Exception {
        Tournament tournament = paired(PairingAction.ROUND_ROBIN, "Ann", "Bob", "Cy", "Di", "Ed");
        BlindLevels levels = new BlindLevels(10);
        levels.fillGeometric(10, 1.5, BetKind.SmallBlind);
        levels.scaleRow(BetKind.SmallBlind, BetKind.LargeBlind, 2);
        levels.computeRounding(new double[] { 5, 25, 100, 500 }, 10, BetKind.LargeBlind);
        levels.applyToTournament(tournament);

        double[] small = new double[10];
        double[] large = new double[10];
        int level = 0;
        for (Game game : tournament.getGames()) {
            small[level] = ((Break) game).getSmallBlind();
            large[level++] = ((Break) game).getLargeBlind();
        }
        assertEquals(10, level, "five rounds of two games");
        // each rounded to the smallest chip of at least a tenth of the big blind: 5, 25 or 100
        assertArrayEquals(new double[] { 10, 15, 25, 25, 50, 75, 125, 200, 300, 400 }, small);
        assertArrayEquals(new double[] { 20, 30, 45, 75, 100, 150, 225, 300, 500, 800 }, large);

        // the Tournament menu's Blinds: from 5, each level half again the one before
        new BlindsAction().actionPerformed(null);
        for (int i = 0; i < 10; i++) {
            small[i] = ((Break) tournament.getGames().get(i)).getSmallBlind();
        }
        assertEquals(5, small[0]);
        assertTrue(small[9] > small[8] && small[1] > small[0]);
        // the Schedule tab shows each game's blinds
        edt(() -> TournamentActions.show(null, tournament));
        JList<?> schedule = find(find(window(TournamentFrame.class), PairingPanel.class), JList.class);
        assertTrue(rendered(schedule, 0).matches("1\\.1 \\w+ Lee, \\w+ Lee 5/10"), rendered(schedule, 0));
    }

    @AfterEach
    void close() throws Exception {
        disposeAll();
    }
}
