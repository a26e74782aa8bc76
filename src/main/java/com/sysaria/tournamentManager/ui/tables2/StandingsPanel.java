/*
 * Puts a StandingsTable, built from the entry's settings, in a scroll pane, with a single button
 * below it whose action is an AddAction given this panel.
 */
package com.sysaria.tournamentManager.ui.tables2;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** A tournament's summary by fixture, with a button that offers one more match in it. */
public class StandingsPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	final PlayerEntry tournament;

	final StandingsTable table;

	public StandingsPanel(PlayerEntry tournament) {
		super(new BorderLayout());
		this.tournament = tournament;
		table = new StandingsTable(tournament.getSettings());
		Action add = new AddAction(this);
		// The button takes its text from the action's NAME, so this value becomes the button's
		// label.
		add.putValue(Action.NAME, "Offer match");
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(new JButton(add), BorderLayout.SOUTH);
	}
}
