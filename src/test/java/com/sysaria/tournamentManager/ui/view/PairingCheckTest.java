package com.sysaria.tournamentManager.ui.view;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.actions.TournamentActions;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.CustomGame;
import com.sysaria.tournamentManager.model.game.FinalGame;
import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.game.LadderGame;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.game.RoundRobinGame;
import com.sysaria.tournamentManager.model.game.SwissGame;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.TournamentFrame;
import com.sysaria.tournamentManager.ui.actions.RoundPanel;

/** The pairing processor run on a round from the tournament's window, read in its table. */
class PairingCheckTest {

	@AfterEach
	void close() throws Exception {
		disposeAll();
	}

	private static Game game(Game game, Competitor... competitors) {
		for (Competitor competitor : competitors) {
			game.addCompetitor(competitor);
		}
		return game;
	}

	private static List<Object> column(PairingView view, int column) {
		List<Object> values = new ArrayList<Object>();
		for (int row = 0; row < view.table.getRowCount(); row++) {
			values.add(view.table.getValueAt(row, column));
		}
		return values;
	}

	// Job: run the pairing processor on a round and read the pairings in its table
	@Test
	void startingTheRoundChecksItsGamesInDateOrderUpToTheFirstUnresolved() throws Exception {
		Tournament cup = new Tournament("Cup");
		Competitor ann = cup.addPlayer(new Player("Ann", "Lee"));
		Competitor bob = cup.addPlayer(new Player("Bob", "Ray"));
		Competitor cleo = cup.addPlayer(new Player("Cleo", "Fox"));
		Date first = new Date(1000);
		Date second = new Date(2000);
		// added out of date order: the check takes the dates in order
		cup.getGameCollection().add(game(new SwissGame("Second", second), ann, cleo));
		cup.getGameCollection().add(game(new RoundRobinGame("First", first), ann, bob));
		cup.getGameCollection().add(game(new LadderGame("Twice", second), ann, bob));
		cup.getGameCollection().add(game(new FinalGame("Final", new Date(3000)), ann));
		cup.getGameCollection().add(game(new CustomGame("After", new Date(4000)), bob, cleo));

		edt(() -> TournamentActions.show(null, cup));
		RoundPanel round = find(window(TournamentFrame.class), RoundPanel.class);
		PairingView view = find(round, PairingView.class);
		edt(() -> button(round, "Start").doClick());

		assertEquals(List.of("Second", "First", "Twice", "Final", "After"), column(view, 1));
		// Ann plays two games at the second date: the later one warns, naming her; the final
		// lacks an opponent and ends the check, so the game after it is not finished
		assertEquals(List.of(MatchState.PASS, MatchState.PASS, MatchState.WARNING, MatchState.FAIL, MatchState.WARNING),
				column(view, 0));
		assertEquals("Ann Lee", view.table.getValueAt(2, 4));
		assertTrue(view.stateLabel.getText().startsWith("FAIL Final"));
		assertFalse(find(round, JList.class).isEnabled(), "a started round holds its competitors");

		edt(() -> {
			button(round, "Enable").doClick();
			find(round, JList.class).setSelectedIndex(2);
		});
		assertTrue(find(round, JList.class).isEnabled());
		assertEquals(List.of("Second", "After"), column(view, 1));

		edt(() -> button(round, "Reset").doClick());
		assertFalse(column(view, 0).contains(MatchState.PASS));
	}
}
