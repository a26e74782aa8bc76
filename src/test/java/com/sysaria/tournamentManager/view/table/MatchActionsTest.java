/*
 * Exercises MatchActions over a four-player event. The run action fills the match table, and a
 * score is entered through the dialog from MatchSelection.apply. A winner is then marked, and the
 * clear and delete actions shrink the table. The second test counts tableChanged calls on a
 * MatchTable subclass to check that adding a player reaches the table once.
 */
package com.sysaria.tournamentManager.view.table;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.event.TableModelEvent;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

class MatchActionsTest {

	/**
	 * Clicks buttons at this level first, then descends into child containers. Every button whose
	 * action is of the given class is clicked, so two such buttons would both fire.
	 */
	private static void click(Container container, Class<?> action) {
		for (Component child : container.getComponents()) {
			if (child instanceof AbstractButton && action.isInstance(((AbstractButton) child).getAction())) {
				((AbstractButton) child).doClick();
			}
		}
		for (Component child : container.getComponents()) {
			if (child instanceof Container) {
				click((Container) child, action);
			}
		}
	}

	@Test
	void scoresAreEnteredForTheSelectedPlacesAndTheMatchesClearedOrDeleted() {
		Tournament tournament = new Tournament("League");
		for (String name : new String[] { "Ann", "Bob", "Cid", "Dee" }) {
			tournament.addPlayer(new Player(name, "X"));
		}
		TournamentData event = tournament.getEvents().get(0);
		MatchActions actions = new MatchActions(event, tournament, false);
		click(actions, RunAction.class);
		MatchTable table = MatchActions.getTable(actions);
		// The run action gives one row per player: four here.
		assertEquals(4, table.getRowCount());

		table.setRowSelectionInterval(1, 1);
		// The slot is captured before the dialog opens so its score can be read back afterwards.
		MatchSlot slot = table.getSelection().get(0);
		JDialog dialog = MatchSelection.apply(actions, table.getSelection());
		ScoreSpinnerPanel panel = (ScoreSpinnerPanel) dialog.getContentPane().getComponent(0);
		// Setting the spinner and disposing the dialog, with no OK click, is enough for 21 to
		// reach both the slot and the table's score column.
		ScoreSpinnerPanel.getSpinner(panel).setValue(21);
		dialog.dispose();
		assertEquals(21, slot.getPrimaryScore());
		assertEquals(21, table.getValueAt(1, BracketTableModel.SCORE));

		table.setValueAt(Boolean.TRUE, 1, BracketTableModel.WINNER);
		// Marking a winner takes the table from 4 rows to 5.
		assertEquals(5, table.getRowCount()); // the winner is in the final
		click(actions, ClearAction.class);
		// Clear drops the added row, returning to 4, and delete then empties the table.
		assertEquals(4, table.getRowCount());
		click(actions, DeleteAction.class);
		assertEquals(0, table.getRowCount());
	}

	@Test
	void theTableTakesEachChangeOnce() {
		Tournament tournament = new Tournament("League");
		int[] changes = { 0 };
		// The instance is not kept. Only its tableChanged override matters, counting calls before
		// passing each event on.
		new MatchTable(tournament.getEvents().get(0), tournament, false) {
			public static final long serialVersionUID = 1L;

			@Override
			public void tableChanged(TableModelEvent e) {
				changes[0]++;
				super.tableChanged(e);
			}
		};
		// The count is reset after construction so that only the player addition below is counted.
		changes[0] = 0;
		tournament.addPlayer(new Player("Ann", "X"));
		assertEquals(1, changes[0]);
	}
}
