package com.sysaria.tournamentManager.blinds;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;

class BlindLevelsTest {
    @Test
    void tenLevelsAreRoundedToTheChipsAndGivenToTheTournamentsLevels() {
        Tournament tournament = new Tournament("Open");
        for (int i = 0; i < 10; i++) {
            tournament.getGames().add(new Break("level " + i, 20));
            tournament.getGames().add(new Game("play " + i, 20));
        }
        BlindLevels levels = new BlindLevels(10);
        levels.fillGeometric(10, 1.5, BetKind.SmallBlind);
        levels.scaleRow(BetKind.SmallBlind, BetKind.LargeBlind, 2);
        levels.computeRounding(new double[] { 5, 25, 100, 500 }, 10, BetKind.LargeBlind);
        levels.applyToTournament(tournament);

        double[] small = new double[10];
        double[] large = new double[10];
        int level = 0;
        for (Game game : tournament.getGames())
            if (game instanceof Break) {
                small[level] = ((Break) game).getSmallBlind();
                large[level++] = ((Break) game).getLargeBlind();
            }
        assertEquals(10, level);
        // each rounded to the smallest chip of at least a tenth of the big blind: 5, 25 or 100
        assertArrayEquals(new double[] { 10, 15, 25, 25, 50, 75, 125, 200, 300, 400 }, small);
        assertArrayEquals(new double[] { 20, 30, 45, 75, 100, 150, 225, 300, 500, 800 }, large);
    }
}
