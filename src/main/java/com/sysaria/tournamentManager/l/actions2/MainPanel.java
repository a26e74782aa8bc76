package com.sysaria.tournamentManager.l.actions2;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import com.sysaria.tournamentManager.bracket.model.Table;
import com.sysaria.tournamentManager.l.actions.ListModel;
import com.sysaria.tournamentManager.l.actions.PlayerActionPanel;
import com.sysaria.tournamentManager.l.actions.TournamentPanel;
import com.sysaria.tournamentManager.model.competitor.Round;
import com.sysaria.tournamentManager.model.entries.EntryGroup;
import com.sysaria.tournamentManager.model.entries.GameEntry;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.entries.RoundEntry;
import com.sysaria.tournamentManager.model.entries.TableEntry;
import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.table.PlayerTableModel;

/**
 * A tournament's day in tabs: its player actions, its competitor actions, the board of its
 * entries (the whole tournament, its tables, rounds and games), the seating, the results and the
 * table of its players. The button adds a named entry to the board shown.
 */
public class MainPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	/** Obfuscator flag, left false. */
	public static boolean loopFlags;

	final JTabbedPane tabs = new JTabbedPane();

	public MainPanel(Tournament tournament) {
		super(new BorderLayout());
		EntryGroup entries = new EntryGroup(tournament, tournament.getName());
		entries.getEntries().add(new PlayerEntry(tournament));
		for (int i = 0; i < tournament.getTables().size(); i++) {
			Stage stage = tournament.getTables().get(i);
			entries.getEntries().add(new TableEntry(tournament, new Table(i + 1, stage.getFilterCount())));
		}
		for (Round round : tournament.getSchedule().getRounds()) {
			entries.getEntries().add(new RoundEntry(tournament, round));
		}
		for (Game game : tournament.getGameCollection().getGames()) {
			entries.getEntries().add(new GameEntry(tournament, game));
		}
		tabs.addTab("", new PlayerActionPanel(new PlayerEntry(tournament), true));
		tabs.addTab("", new TournamentPanel(tournament, true));
		tabs.addTab("", new TreeEditor(entries));
		tabs.addTab("", new com.sysaria.tournamentManager.table.dnd.TournamentPanel(tournament));
		tabs.addTab("", new ListModel(tournament));
		tabs.addTab("", new JScrollPane(new JTable(new PlayerTableModel(this, tournament, null, null, true))));
		JPanel buttons = new JPanel();
		buttons.add(new JButton(new PromptInputAction(this, null)));
		add(buttons, BorderLayout.NORTH);
		add(tabs, BorderLayout.CENTER);
	}

	/** The board shown, or null when the tab shown is no board. */
	static TreeEditor getSelectedBoard(MainPanel panel) {
		return panel.tabs.getSelectedComponent() instanceof TreeEditor ? (TreeEditor) panel.tabs.getSelectedComponent()
				: null;
	}
}
