/*
 * Drives the knockout bracket screens as a user would: each test builds a six-player tournament,
 * clicks the panel's buttons, located by the class of their action, and ticks winners through the
 * match table. The bracket model, standings, statistics, the CSV export and the dialogs that show
 * an event or its players are then checked against the results entered. The helpers walk the Swing
 * component tree depth first, so they need no window on screen. Seeds follow the order players
 * were added, so seed n is competitor index n - 1.
 */
package com.sysaria.tournamentManager.bracketview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

import com.sysaria.csv.CsvReader;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.tournamentManager.bracket.model.Standing;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentStatistics;
import com.sysaria.tournamentManager.bracket.model.elimination.Bracket;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.schedule2.PairingAction;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.view.table.StandingsTable;

class BracketViewTest {

	@SuppressWarnings("unchecked")
	static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return (T) child;
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Same depth-first walk as find, but matches on the class of the button's Action rather than
	 * the button's own class; a missing button returns null, which shows up as a
	 * NullPointerException at the caller's doClick.
	 */
	static AbstractButton button(Container container, Class<?> action) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && action.isInstance(((AbstractButton) child).getAction())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton found = button((Container) child, action);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Renders every cell, as painting the table would. */
	static void render(JTable table) {
		// Calling prepareRenderer for every cell runs each renderer's setup without a screen, so a
		// renderer that throws on some value fails the test here.
		for (int row = 0; row < table.getRowCount(); row++) {
			for (int column = 0; column < table.getColumnCount(); column++) {
				table.prepareRenderer(table.getCellRenderer(row, column), row, column);
			}
		}
	}

	private static Tournament sixPlayers() {
		Tournament tournament = new Tournament("Cup");
		// All six share the second name "X" and are added in seed order, Ann as seed 1 through Fay
		// as seed 6.
		for (String name : new String[] { "Ann", "Bob", "Cid", "Dee", "Eve", "Fay" }) {
			tournament.addPlayer(new Player(name, "X"));
		}
		return tournament;
	}

	/** Ticks the winner's row in the bracket table (through the sorted view, as a click would). */
	private static void win(JTable table, String name) {
		for (int row = 0; row < table.getRowCount(); row++) {
			// A row qualifies only if its result cell is editable and still false, which skips
			// rows already won and matches not yet playable; the row index is the view's, so
			// sorting the table does not matter.
			if (name.equals(table.getValueAt(row, 2)) && table.isCellEditable(row, 5)
					&& Boolean.FALSE.equals(table.getValueAt(row, 5))) {
				table.setValueAt(Boolean.TRUE, row, 5);
				return;
			}
		}
		// No qualifying row fails the test at once, with the player's name as the message.
		throw new AssertionError(name);
	}

	private static String name(Tournament tournament, int index) {
		// The index is zero based, so name(tournament, 4) is seed 5.
		return tournament.getCompetitors().get(index).getName();
	}

	@Test
	void knockoutForSixAdvancesAndRanksByResults() {
		Tournament tournament = sixPlayers();
		BracketSplitPanel split = new BracketSplitPanel(tournament, false);
		// Run draws the bracket for the six players.
		button(split, RunAction.class).doClick();

		Bracket bracket = tournament.getEvents().get(0).getBracket();
		// Six players fill an eight-slot bracket: three rounds, the first holding two matches for
		// seeds 3 to 6 and two byes for seeds 1 and 2.
		assertEquals(3, bracket.getRounds().size());
		assertEquals(2, bracket.getRounds().get(0).getMatchCount());
		assertEquals(2, bracket.getRounds().get(0).getByes().size());
		MatchTable table = find(split, MatchTable.class);
		assertTrue(table.getColumnModel().getColumn(1).getCellRenderer() instanceof IntegerCellRenderer);
		assertEquals(6, table.getRowCount()); // four players in round 1, the two byes in round 2
		// The rank moves from 1 to 2 once both first-round matches have a winner.
		assertEquals(1, bracket.getRank());

		// Seed 5 beats seed 4, seed 3 beats seed 6: the winners meet seeds 1 and 2.
		win(table, name(tournament, 4));
		win(table, name(tournament, 2));
		// The first semi-final pairs seed 1 with seed 5, the winner of the first round's first
		// match.
		BracketMatch semi = bracket.getRounds().get(1).getMatches().get(0);
		assertEquals(name(tournament, 0), semi.getPlayer1());
		assertEquals(name(tournament, 4), semi.getPlayer2());
		assertEquals(2, bracket.getRank());
		// Seed 5 beats seed 1, seed 2 beats seed 3 in the other semi-final, then seed 2 wins the
		// final.
		win(table, name(tournament, 4));
		win(table, name(tournament, 1));
		win(table, name(tournament, 1));
		assertEquals(name(tournament, 1), bracket.getChampion().getName());

		// Two wins each for the champion and seed 5 (no bye), yet the final's loser is second;
		// then the two out in round 2 share a place, then the two out in round 1.
		Vector<Standing> standings = bracket.getEntries();
		assertEquals(name(tournament, 1), standings.get(0).getName());
		assertEquals(name(tournament, 4), standings.get(1).getName());
		// Shared places skip numbers: the two semi-final losers both take 3, so the next place is
		// 5, not 4.
		assertEquals("[1, 2, 3, 3, 5, 5]", standings.stream().map(Standing::getPosition).toList().toString());
		assertFalse(standings.get(1).getTied());
		assertTrue(standings.get(2).getTied());
		StandingsTable shown = find(split, StandingsTable.class);
		assertEquals(6, shown.getRowCount());
		// The standings table's first column holds the position as an Integer, 1 for the champion.
		assertEquals(1, shown.getValueAt(0, 0));
		render(shown);
		render(table);

		// Changing a decided semi-final takes its winner out of the final again.
		win(table, name(tournament, 0));
		assertNull(bracket.getChampion());
		// Seed 1 now holds the final's first slot, where seed 5 stood.
		assertEquals(name(tournament, 0), bracket.getRounds().get(2).getMatches().get(0).getPlayer1());
	}

	@Test
	void statisticsCountMatchesAndPlayers() {
		Tournament tournament = sixPlayers();
		TournamentData event = tournament.getEvents().get(0);
		// The event is run directly, without the panel, and every match is given to its first
		// player in the order getMatches returns them.
		event.run();
		for (BracketMatch match : event.getMatches()) {
			event.setResult(match, com.sysaria.tournamentManager.bracket.model.MatchResult.Player1Wins);
		}
		TournamentStatistics statistics = tournament.getStatistics();
		// With every first player winning, record 0 has two wins and a bye, and record 3 one win
		// and one loss, hence a score ratio of 1 / 2 = 0.5.
		StandingsRecord first = event.getBracket().getPlayers().get(0);
		StandingsRecord fourth = event.getBracket().getPlayers().get(3);
		assertEquals(2, statistics.getWins(first));
		assertEquals(1, statistics.getByes(first));
		assertEquals(1, statistics.getWins(fourth));
		assertEquals(1, statistics.getLosses(fourth));
		assertEquals(0.5, statistics.getScoreRatio(fourth));
		assertEquals(15, statistics.getPairings().size()); // every pair of six players
		assertEquals(1, statistics.getMaxHeadToHead());
		assertEquals(2, statistics.getMaxFirst());
		// games played are the wins, draws and losses, a draw counting half a win; points are no games
		first.addWin(1);
		first.addDraws(1);
		first.addLosses(2);
		first.addPointsFor(3);
		first.addPointsAgainst(2);
		assertEquals(4, first.getGamesPlayed());
		// 0.375 is (1 win + half of 1 draw) / 4 games = 1.5 / 4; the points for and against enter
		// neither figure.
		assertEquals(0.375, first.getWinRate());
	}

	@Test
	void clearAndShuffleDrawTheBracketAgain() {
		Tournament tournament = sixPlayers();
		BracketSplitPanel split = new BracketSplitPanel(tournament, false);
		button(split, RunAction.class).doClick();
		TournamentData event = tournament.getEvents().get(0);
		MatchTable table = find(split, MatchTable.class);
		win(table, name(tournament, 3));
		// Seed 4's win adds a seventh row, seed 4 appearing again in round 2.
		assertEquals(7, table.getRowCount());

		button(split, ClearResultsAction.class).doClick();
		// Clearing results drops the row the win had added and leaves the six rows of the draw.
		assertEquals(6, table.getRowCount());
		for (BracketMatch match : event.getMatches()) {
			assertFalse(match.hasResult());
		}

		// Copied before the shuffle because the bracket may reorder its own list; comparing as
		// sets checks that the same records remain, whatever their order.
		Vector<StandingsRecord> before = new Vector<StandingsRecord>(event.getBracket().getPlayers());
		button(split, ShuffleAction.class).doClick();
		assertEquals(new HashSet<StandingsRecord>(before), new HashSet<StandingsRecord>(event.getBracket().getPlayers()));
		assertEquals(3, event.getBracket().getRounds().size());

		button(split, DeleteMatchesAction.class).doClick();
		// Deleting matches empties the table and the tournament's round-two list.
		assertEquals(0, table.getRowCount());
		assertTrue(tournament.getRound2s().isEmpty());
	}

	@Test
	void exportWritesTheMatchesToAFileChosen() throws Exception {
		Tournament tournament = sixPlayers();
		BracketSplitPanel split = new BracketSplitPanel(tournament, false);
		button(split, RunAction.class).doClick();
		win(find(split, MatchTable.class), name(tournament, 4));

		File file = Files.createTempFile("bracket", ".csv").toFile();
		// The save dialog is modal, so doClick blocks until it closes; this timer fires on the
		// event thread every 200 ms, and once a showing chooser exists it stops itself, picks the
		// temp file and approves it.
		Timer timer = new Timer(200, null);
		timer.addActionListener(e -> {
			for (Window window : Window.getWindows()) {
				JFileChooser chooser = window.isShowing() ? find(window, JFileChooser.class) : null;
				if (chooser != null) {
					timer.stop();
					chooser.setSelectedFile(file);
					chooser.approveSelection();
				}
			}
		});
		timer.start();
		button(split, ExportAction.class).doClick();

		List<?> rows = new CsvReader(new FileReader(file)).readAll();
		// One row per match with no header: two first-round matches, two semi-finals and the
		// final.
		assertEquals(5, rows.size());
		String[] first = (String[]) rows.get(0);
		// The first row is match 1, between seed 4 and seed 5.
		assertEquals("1", first[0]);
		assertEquals(name(tournament, 3), first[2]);
		assertEquals(name(tournament, 4), first[6]);
		assertEquals("", ((String[]) rows.get(4))[2]); // the final waits for its players
	}

	@Test
	void eventsAndPlayersOpenInWindowsOfTheirOwn() {
		Tournament tournament = sixPlayers();
		// Players are made active and the tournament made current so that the Swiss pairing below
		// finds them.
		tournament.getCompetitors().forEach(competitor -> competitor.setActive(true));
		AppContext.getInstance().setTournament(tournament);
		new PairingAction("", PairingAction.SWISS).actionPerformed(null); // games for the selector
		BracketSplitPanel split = new BracketSplitPanel(tournament, false);
		button(split, RunAction.class).doClick();
		win(find(split, MatchTable.class), name(tournament, 4));

		button(split, SelectEventAction.class).doClick();
		JDialog bracket = lastDialog();
		MatchTable copy = find(bracket, MatchTable.class);
		assertEquals(7 + 6, copy.getRowCount(), "the bracket's places, then the Swiss round's, kept by Run");
		assertFalse(copy.isCellEditable(0, 5)); // opened to be looked at
		bracket.dispose();

		button(split, SelectTournamentAction.class).doClick();
		JDialog players = lastDialog();
		PlayerTable table = find(players, PlayerTable.class);
		assertEquals(6, table.getRowCount());
		render(table);
		// Row 4 yields competitor 4's Player, so the table lists competitors in their own order.
		table.setRowSelectionInterval(4, 4);
		assertSame(tournament.getCompetitors().get(4).getPlayer(), table.getSelectedItems().get(0));
		assertEquals(4, table.getValueAt(4, 6)); // seed 5 won and is not out: the round after the final
		players.dispose();

		// The first combo box in the panel is the game selector; selecting an entry places that
		// game among the input context's settings.
		JComboBox<?> games = find(split, JComboBox.class);
		games.setSelectedIndex(0);
		assertTrue(InputContext.getInstance().getSettings().containsValue(games.getSelectedItem()));
	}

	private static JDialog lastDialog() {
		// Keeps the last showing JDialog in Window.getWindows order, taken as the one just opened;
		// null when none is showing.
		JDialog last = null;
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				last = (JDialog) window;
			}
		}
		return last;
	}
}
