/*
 * Builds the seating view of one tournament, with a table chooser and action buttons above the
 * chosen table's seats and the waiting pool. Button clicks and competitor changes both schedule
 * refresh on the event thread. The static accessors give the seating actions, which are built with
 * this panel, its tournament, stage and table panel.
 */
package com.sysaria.tournamentManager.table.dnd;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import com.sysaria.tournamentManager.list.dnd.ListPanel;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * The seating of a tournament: one of its tables with its seats, the pool of competitors waiting
 * for a seat, and the seating actions. Any change of a competitor shows at once.
 */
public class TournamentPanel extends JPanel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	final JComboBox<String> tables = new JComboBox<String>();

	final TablePanel table;

	final ListPanel pool;

	public TournamentPanel(Tournament tournament) {
		super(new BorderLayout());
		this.tournament = tournament;
		table = new TablePanel(tournament);
		pool = new ListPanel(tournament, tournament.getPool());
		JPanel buttons = new JPanel();
		buttons.add(tables);
		for (Action action : new Action[] { new InsertAction(this), new ApplyAllAction(this),
				new ApplySelectedAction(this), new RandomSelectAction(this), new MoveAction(this),
				new ReplaceAction(this), new RemoveAction(this) }) {
			JButton button = new JButton(action);
			// Deferred with invokeLater so the refresh sees what the action changed, whichever of
			// the button's listeners Swing notifies first.
			button.addActionListener(e -> SwingUtilities.invokeLater(() -> refresh(this)));
			buttons.add(button);
		}
		tables.addActionListener(e -> {
			int index = tables.getSelectedIndex();
			// Combo index i stands for tournament table i, and the stage is reset only when the
			// choice differs, so re-selecting the shown table does nothing.
			if (index >= 0 && tournament.getTables().get(index) != table.getStage()) {
				table.setStage(tournament.getTables().get(index));
			}
		});
		add(buttons, BorderLayout.NORTH);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(table), pool), BorderLayout.CENTER);
		refresh(this);
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Changes may be reported off the event thread, so the refresh is moved onto it.
		SwingUtilities.invokeLater(() -> refresh(this));
	}

	static Tournament getTournament(TournamentPanel panel) {
		return panel.tournament;
	}

	static Stage getStage(TournamentPanel panel) {
		return panel.table.getStage();
	}

	static TablePanel getTable(TournamentPanel panel) {
		return panel.table;
	}

	/** Shows the tables, the seats and the pool as they are, and follows every competitor. */
	static void refresh(TournamentPanel panel) {
		// Appends only the tables past the current item count: with 3 tables and 1 item, the names
		// of tables 1 and 2 are added.
		while (panel.tables.getItemCount() < panel.tournament.getTables().size()) {
			panel.tables.addItem(panel.tournament.getTables().get(panel.tables.getItemCount()).getName());
		}
		if (panel.table.getStage() == null && panel.tables.getItemCount() > 0) {
			panel.table.setStage(panel.tournament.getTables().get(0));
		}
		panel.table.repaint();
		ListPanel.refresh(panel.pool);
		for (Competitor competitor : panel.tournament.getCompetitors()) {
			// Removing before adding keeps one registration per competitor across repeated
			// refreshes, and picks up competitors added since the last one.
			competitor.removePropertyChangeListener(panel);
			competitor.addPropertyChangeListener(panel);
		}
	}
}
