/*
 * Puts four action buttons above a scrolled match table for one event. The static methods reach
 * the panel's private data and table from outside an instance: run, clear and delete call straight
 * through to the event data.
 */
package com.sysaria.tournamentManager.view.table;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/**
 * An event's match table with its actions: run (draw the bracket), open the selected
 * places to enter scores, clear the results and delete the matches.
 */
public class MatchActions extends JPanel {
	public static final long serialVersionUID = 1L;

	private final TournamentData data;

	private final MatchTable table;

	public MatchActions(TournamentData data, Tournament tournament, boolean readOnly) {
		super(new BorderLayout());
		this.data = data;
		this.table = new MatchTable(data, tournament, readOnly);
		JPanel buttons = new JPanel();
		buttons.add(new JButton(new RunAction(this)));
		buttons.add(new JButton(new OpenAction(this, null)));
		buttons.add(new JButton(new ClearAction(this, null)));
		buttons.add(new JButton(new DeleteAction(this, null)));
		// Disables each of the four buttons by index when read-only; the table gets its own
		// read-only flag separately.
		for (int i = 0; i < buttons.getComponentCount(); i++) {
			buttons.getComponent(i).setEnabled(!readOnly);
		}
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	static void run(MatchActions actions) {
		actions.data.run();
	}

	static void clear(MatchActions actions) {
		actions.data.clearResults();
	}

	static void delete(MatchActions actions) {
		actions.data.deleteMatches();
	}

	/**
	 * Package-level access to the table built in the constructor.
	 */
	static MatchTable getTable(MatchActions actions) {
		return actions.table;
	}

	static TournamentData getData(MatchActions actions) {
		return actions.data;
	}
}
