/*
 * Opens a tournament in a separate window whose tabs each show one view of it, all built once when
 * the frame is made. open is the entry point: it builds the frame, sizes it to its tabs, places it
 * over the parent and shows it.
 */
package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.actions.ControllerPanel;
import com.sysaria.tournamentManager.ui.actions.ListPanel;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;
import com.sysaria.tournamentManager.ui.actions.ReportPanel;
import com.sysaria.tournamentManager.ui.actions.RoundPanel;
import com.sysaria.tournamentManager.ui.tables.StandingsTable;
import com.sysaria.tournamentManager.ui.tables2.StandingsPanel;
import com.sysaria.tournamentManager.view.table.MatchActions;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * A tournament shown in its own window: its schedule, round, report, marks, next break, standings
 * and summary by fixture.
 */
public class TournamentFrame extends JFrame {
	public static final long serialVersionUID = 1L;

	final JTabbedPane tabs = new JTabbedPane();

	TournamentFrame(Tournament tournament) {
		super(tournament.getName());
		tabs.addTab("Schedule", new PairingPanel(tournament));
		tabs.addTab("Round", new RoundPanel(tournament));
		tabs.addTab("Report", new ReportPanel(tournament));
		tabs.addTab("Marks", new ListPanel(tournament));
		tabs.addTab("Break", new ControllerPanel(tournament));
		tabs.addTab("Standings", new JScrollPane(new StandingsTable(tournament)));
		tabs.addTab("Fixtures", new StandingsPanel(new PlayerEntry(tournament)));
		// Adds one tab titled Matches per event of the tournament, so several tabs can share that
		// title and a tournament with no events has none.
		for (TournamentData event : tournament.getEvents()) {
			tabs.addTab("Matches", new MatchActions(event, tournament, false));
		}
		setContentPane(tabs);
		// Closing disposes only this window, leaving the rest of the application running.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/** Opens a window of the tournament. */
	public static TournamentFrame open(Component parent, Tournament tournament) {
		TournamentFrame frame = new TournamentFrame(tournament);
		// Packs before placing, so the window is centred using its final size.
		frame.pack();
		frame.setLocationRelativeTo(parent);
		frame.setVisible(true);
		return frame;
	}
}
