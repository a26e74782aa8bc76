/*
 * Wraps a standings table for the tournament in a scroll pane filling the panel's centre.
 */
package com.sysaria.tournamentManager.view.bracket;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.view.table.StandingsTable;

/** The standings and statistics of a tournament's events. */
public class BracketSummaryPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final StandingsTable table;

	public BracketSummaryPanel(Tournament tournament) {
		super(new BorderLayout());
		table = new StandingsTable(tournament);
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	/**
	 * Gives callers the table after construction.
	 */
	public StandingsTable getTable() {
		return table;
	}
}
