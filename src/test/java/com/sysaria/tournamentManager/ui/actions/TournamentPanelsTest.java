/*
 * Tests the panels of a tournament's window. The window is opened with `TournamentActions.show`,
 * as the main window's Show does, and panels are found in the showing `TournamentFrame`.
 * Tournaments come from `paired`, which adds active players and runs a pairing action. The tests
 * drive the pairing panel's filter dialog and selection buttons, and enter Swiss results that must
 * reach scores, the report dataset, the next round's pairing and the Matches tab's Clear. They
 * also check that the report chart follows score changes. Every window is disposed after each
 * test.
 */
package com.sysaria.tournamentManager.ui.actions;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.actions.TournamentActions;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.bracket.model.Match2;
import com.sysaria.tournamentManager.bracket.model.Round2;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.schedule2.PairingAction;
import com.sysaria.tournamentManager.view.table.BracketTableModel;
import com.sysaria.tournamentManager.view.table.MatchActions;
import com.sysaria.tournamentManager.view.table.MatchTable;
import com.sysaria.tournamentManager.ui.MatchLevel;
import com.sysaria.tournamentManager.ui.TournamentFrame;

/** The panels of a tournament's window, opened as the main window's show action opens it. */
class TournamentPanelsTest {

	@AfterEach
	void close() throws Exception {
		disposeAll();
	}

	/**
	 * After `close` disposes every window, the frame just opened is the only showing
	 * `TournamentFrame`, so `window` finds it.
	 */
	private static <T extends java.awt.Component> T shown(Tournament tournament, Class<T> panel) throws Exception {
		edt(() -> TournamentActions.show(null, tournament));
		return find(window(TournamentFrame.class), panel);
	}

	// Job: filter a round robin's games by the match filter dialog's fields
	@Test
	void filterSelectsTheBreaksThatPassTheFieldsAndRemembersThem() throws Exception {
		// Four players in a round robin give three rounds of two games, six games in all.
		Tournament cup = paired(PairingAction.ROUND_ROBIN, "Ann", "Bob", "Cy", "Di");
		PairingPanel panel = shown(cup, PairingPanel.class);

		// round above 1, weight below 85, level low: the operators are read by their place
		onWindow(JOptionPane.class, w -> {
			// The try/finally sets OK even if a lookup or value throws, so the Filter click below
			// does not stay blocked on the pane.
			List<JCheckBox> checks = findAll(w, JCheckBox.class, new ArrayList<JCheckBox>());
			List<JComboBox> boxes = findAll(w, JComboBox.class, new ArrayList<JComboBox>());
			List<JSpinner> spinners = findAll(w, JSpinner.class, new ArrayList<JSpinner>());
			checks.get(1).setSelected(true);
			boxes.get(1).setSelectedIndex(0);
			checks.get(4).setSelected(true);
			boxes.get(4).setSelectedIndex(2);
			spinners.get(2).setValue(85.0);
			checks.get(10).setSelected(true);
			boxes.get(10).setSelectedItem(MatchLevel.LOW);
			try {
				spinners.get(1).setValue(0);
				spinners.get(1).setValue(spinners.get(1).getNextValue()); // round 1, as its up arrow gives
			} finally {
				find(w, JOptionPane.class).setValue(JOptionPane.OK_OPTION);
			}
		});
		edt(() -> button(panel, "Filter").doClick());
		// `subList(2, 6)` holds games 2 to 5: with two games a round, these are rounds 2 and 3.
		assertEquals(cup.getGames().subList(2, 6), panel.selection.getSelected(), "the games of rounds 2 and 3");

		// the next dialog opens with the fields chosen; closing it by its frame keeps the selection
		AtomicReference<Object[]> remembered = new AtomicReference<Object[]>();
		onWindow(JOptionPane.class, w -> {
			List<JCheckBox> checks = findAll(w, JCheckBox.class, new ArrayList<JCheckBox>());
			List<JComboBox> boxes = findAll(w, JComboBox.class, new ArrayList<JComboBox>());
			// The states are read before anything changes: the round box stays ticked, the weight
			// operator stays at index 2, and check 0 was never ticked.
			remembered.set(new Object[] { checks.get(1).isSelected(), boxes.get(4).getSelectedIndex(), checks.get(0).isSelected() });
			checks.get(1).setSelected(false);
			// Closing by the frame instead of OK discards the unticked round box, so the four
			// selected games remain.
			w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		});
		edt(() -> button(panel, "Filter").doClick());
		assertArrayEquals(new Object[] { true, 2, false }, remembered.get());
		assertEquals(4, panel.selection.getSelected().size());

		// Fixed games is expected to select nothing, and Breaks to select all six games.
		edt(() -> button(panel, "Fixed games").doClick());
		assertTrue(panel.selection.getSelected().isEmpty());
		edt(() -> button(panel, "Breaks").doClick());
		assertEquals(cup.getGames(), panel.selection.getSelected(), "every game of a round takes a level");
		Game second = cup.getGames().get(1);
		edt(() -> {
			// Moving the second game up must make it the first.
			panel.selection.setSelectedItems(new Vector<Game>(List.of(second)));
			button(panel, "Move up").doClick();
		});
		assertSame(second, cup.getGames().get(0));
	}

	// Job: a Swiss round's results give the scores that the report draws and the next round pairs by;
	// the Matches tab's Clear takes them back
	@Test
	void resultsOfASwissRoundScoreItsPlayersAndTheNextRoundPairsByScore() throws Exception {
		// Five players in a Swiss round give two games and one bye, four table rows with one
		// player per row.
		Tournament tournament = paired(PairingAction.SWISS, "Ann", "Bob", "Cy", "Di", "Ed");
		edt(() -> TournamentActions.show(null, tournament));
		TournamentFrame frame = window(TournamentFrame.class);
		TableModel matches = find(frame, MatchTable.class).getModel();
		assertEquals(4, matches.getRowCount(), "the round's two games, a row a player");
		Set<String> winners = new HashSet<String>();
		edt(() -> {
			// Each game takes two rows, so stepping by 2 marks the first player of each game as
			// winner and collects the names.
			for (int row = 0; row < matches.getRowCount(); row += 2) {
				winners.add((String) matches.getValueAt(row, BracketTableModel.PLAYER));
				matches.setValueAt(Boolean.TRUE, row, BracketTableModel.WINNER);
			}
			// A score of 7 on row 0 must show in the report's second series for that player.
			matches.setValueAt(7, 0, BracketTableModel.SCORE);
		});
		ReportPanel report = find(frame, ReportPanel.class);
		for (Competitor competitor : tournament.getCompetitors()) {
			// Winners score 1; the other players, including the bye, score 0.
			double score = winners.contains(competitor.getName()) ? 1 : 0;
			assertEquals(score, competitor.getScore(), competitor.getName());
			assertEquals(score, report.dataset.getValue(0, competitor.getName()).doubleValue());
		}
		assertEquals(7, report.dataset.getValue(1, matches.getValueAt(0, BracketTableModel.PLAYER)).intValue());

		// The next Swiss round must pair no one twice and give the bye to a non-winner.
		edt(() -> new PairingAction("", PairingAction.SWISS).actionPerformed(null));
		Set<String> pairs = new HashSet<String>();
		for (Round2 round : tournament.getRound2s()) {
			for (Match2 game : round.getMatches()) {
				String first = game.getSlot(1).getPlayerName();
				String other = game.getSlot(2).getPlayerName();
				// The two names are ordered before joining, so A–B and B–A give the same key; a
				// failed `add` means a repeated pair.
				assertTrue(pairs.add(first.compareTo(other) < 0 ? first + other : other + first), "a pair met again");
			}
		}
		assertFalse(winners.contains(tournament.getRound2s().get(1).getByes().get(0).getPlayerName()), "a winner sat out");
		// Two rounds of two games: four games, and eight rows in the open Matches tab.
		assertEquals(4, tournament.getGames().size());
		assertEquals(4, tournament.getGameCollection().getGames().size());
		assertEquals(8, matches.getRowCount(), "the open Matches tab lists the new round");

		// Matches > Clear: the rounds' games stay, their results taken back
		MatchActions actions = find(frame, MatchActions.class);
		// The third button of the match actions is Clear; it must keep the eight rows but reset
		// winners, scores and every competitor's score to 0.
		edt(() -> findAll(actions, JButton.class, new ArrayList<JButton>()).get(2).doClick());
		assertEquals(8, matches.getRowCount());
		for (int row = 0; row < matches.getRowCount(); row++) {
			assertEquals(false, matches.getValueAt(row, BracketTableModel.WINNER));
			assertEquals(0, matches.getValueAt(row, BracketTableModel.SCORE));
		}
		for (Competitor competitor : tournament.getCompetitors()) {
			assertEquals(0.0, competitor.getScore(), competitor.getName());
		}
	}

	// Job: a report chart whose data follows the tournament
	@Test
	void reportChartFollowsTheTournament() throws Exception {
		// A single player scoring 4 gives one category.
		Tournament cup = new Tournament("Cup");
		cup.addPlayer(new Player("Ann", "Lee")).setScore(4);
		ReportPanel report = shown(cup, ReportPanel.class);
		assertEquals(1, report.dataset.getCategoryCount());
		assertEquals(4.0, report.dataset.getValue(0, "Ann Lee"));

		// Changes are made on the event thread, and the dataset must already reflect the new
		// player and Ann's new score of 8.
		edt(() -> cup.addPlayer(new Player("Bob", "Ray")).setScore(2));
		assertEquals(2, report.dataset.getCategoryCount());
		assertEquals(2.0, report.dataset.getValue(0, "Bob Ray"));
		edt(() -> cup.getCompetitors().get(0).setScore(8));
		assertEquals(8.0, report.dataset.getValue(0, "Ann Lee"));

		// The 200×100 chart puts Ann's bar on the left and Bob's, a quarter as high (2 against 8),
		// on the right. (10, 5) lies in Ann's bar, (110, 5) above Bob's, and (110, 75) inside it.
		BufferedImage chart = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		edt(() -> {
			report.setSize(200, 100);
			report.paint(chart.getGraphics());
		});
		// Ann's score bar reaches the top; Bob's, a quarter as high, does not
		assertEquals(Color.BLUE.getRGB(), chart.getRGB(10, 5));
		assertNotEquals(Color.BLUE.getRGB(), chart.getRGB(110, 5));
		assertEquals(Color.BLUE.getRGB(), chart.getRGB(110, 75));
	}
}
