/*
 * Builds a list of GameEntry objects, one for each game in the tournament's game collection, and
 * shows it in a scroll pane above a button for ToggleSelectionAction. The action gets the panel
 * itself and reaches the private list through the static getList accessor.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.entries.GameEntry;
import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** The games of a tournament as entries that are checked when chosen, with a button that turns the marks round. */
public class ListPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final ItemList<Entry> list = new ItemList<Entry>();

	public ListPanel(Tournament tournament) {
		super(new BorderLayout());
		Vector<Entry> entries = new Vector<Entry>();
		for (Game game : tournament.getGameCollection().getGames()) {
			entries.add(new GameEntry(tournament, game));
		}
		list.setItems(entries);
		// The name is set on the action before the button is built from it, so the button takes it
		// as its label.
		Action toggle = new ToggleSelectionAction(this);
		toggle.putValue(Action.NAME, "Toggle marks");
		add(new JScrollPane(list), BorderLayout.CENTER);
		add(new JButton(toggle), BorderLayout.SOUTH);
	}

	static ItemList<Entry> getList(ListPanel panel) {
		return panel.list;
	}
}
