package com.sysaria.tournamentManager.ui.view;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.actions.TournamentActions;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.ScheduleAction;
import com.sysaria.tournamentManager.schedule2.PairingAction;
import com.sysaria.tournamentManager.ui.TournamentFrame;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;
import com.sysaria.tournamentManager.ui.actions.RoundPanel;

/**
 * The pairing processor run on a round robin's games from the tournament's window, read in its table,
 * before and after the Tournament menu's Schedule.
 */
class PairingCheckTest {

	@AfterEach
	void close() throws Exception {
		disposeAll();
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
	void aPlayerWithTwoGamesAtOneDateIsWarnedOf() throws Exception {
		Tournament cup = paired(PairingAction.ROUND_ROBIN, "Ann", "Bob", "Cy", "Di");
		edt(() -> TournamentActions.show(null, cup));
		RoundPanel round = find(window(TournamentFrame.class), RoundPanel.class);
		PairingView view = find(round, PairingView.class);
		edt(() -> button(round, "Start").doClick());

		assertEquals(List.of("1.1", "1.2", "2.1", "2.2", "3.1", "3.2"), column(view, 1));
		// paired at once, the games share one date: the first round passes, each later game
		// warns, naming a player who plays already
		assertEquals(List.of(MatchState.PASS, MatchState.PASS, MatchState.WARNING, MatchState.WARNING,
				MatchState.WARNING, MatchState.WARNING), column(view, 0));
		assertTrue(((String) view.table.getValueAt(2, 3)).contains((String) view.table.getValueAt(2, 4)));
		assertFalse(find(round, JList.class).isEnabled(), "a started round holds its competitors");

		edt(() -> {
			button(round, "Enable").doClick();
			find(round, JList.class).setSelectedIndex(0);
		});
		assertTrue(find(round, JList.class).isEnabled());
		assertEquals(3, view.table.getRowCount(), "Ann's three games");

		edt(() -> button(round, "Reset").doClick());
		assertFalse(column(view, 0).contains(MatchState.PASS));

		// planned one after the other, the games no longer share a time, and the Schedule tab shows it
		cup.setStart(new GregorianCalendar(2100, Calendar.JANUARY, 1, 10, 0));
		edt(() -> {
			new ScheduleAction().actionPerformed(null);
			find(round, JList.class).clearSelection();
			button(round, "Start").doClick();
		});
		List<Object> starts = new ArrayList<Object>();
		for (int hour = 10; hour < 16; hour++) {
			starts.add(new GregorianCalendar(2100, Calendar.JANUARY, 1, hour, 0).getTime());
		}
		assertEquals(starts, column(view, 2));
		assertEquals(Collections.nCopies(6, MatchState.PASS), column(view, 0));
		JList<?> schedule = find(find(SwingUtilities.getWindowAncestor(round), PairingPanel.class), JList.class);
		assertEquals(view.table.getValueAt(1, 1) + " " + view.table.getValueAt(1, 3) + " 11:00-12:00", rendered(schedule, 1));
	}
}
