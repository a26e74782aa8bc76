package com.sysaria.tournamentManager.bracketview;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import com.sysaria.csv.CsvWriter;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/** The side menu of a tournament's brackets: export them, refresh the standings, shuffle the draws. */
public class BracketSidebar extends JPanel {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	public BracketSidebar(Tournament tournament) {
		super(new BorderLayout());
		this.tournament = tournament;
		add(new BracketMenuPanel(new ExportAction(this), new RefreshBoardAction(this), new ShuffleAction(this)),
				BorderLayout.NORTH);
	}

	/** Asks for a file and writes every event's matches to it as CSV. */
	static void export(BracketSidebar sidebar) {
		JFileChooser chooser = new JFileChooser();
		if (chooser.showSaveDialog(sidebar) == JFileChooser.APPROVE_OPTION) {
			try {
				export(sidebar.tournament, chooser.getSelectedFile());
			} catch (IOException e) {
				JOptionPane.showMessageDialog(sidebar, e.getMessage());
			}
		}
	}

	static void export(Tournament tournament, File file) throws IOException {
		CsvWriter writer = new CsvWriter(new FileWriter(file));
		for (TournamentData event : tournament.getEvents()) {
			event.export(writer);
		}
		writer.close();
	}

	/** Ranks every event again and recounts the statistics. */
	static void refreshBoard(BracketSidebar sidebar) {
		for (TournamentData event : sidebar.tournament.getEvents()) {
			event.refresh();
		}
	}

	/** Draws every event again over its players in a random order, without results. */
	static void shuffle(BracketSidebar sidebar) {
		for (TournamentData event : sidebar.tournament.getEvents()) {
			event.shuffle(new Random());
		}
	}
}
