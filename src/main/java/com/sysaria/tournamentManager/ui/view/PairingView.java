package com.sysaria.tournamentManager.ui.view;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.tournament.Selectable;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * The pairings of a round: its games (those of one competitor, when one is chosen) with the state
 * of each, and a button that checks them; the state of the check is shown beside it.
 */
public class PairingView extends JPanel {
	public static final long serialVersionUID = 1L;

	private final Selectable round;

	private Competitor filter;

	private PairingTableModel model;

	final JTable table = new JTable();

	final JLabel stateLabel = new JLabel();

	public PairingView(Selectable round) {
		super(new BorderLayout());
		this.round = round;
		Action check = new CommandAction(this);
		check.putValue(Action.NAME, "Check");
		JPanel controls = new JPanel();
		controls.add(new JButton(check));
		controls.add(stateLabel);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(controls, BorderLayout.SOUTH);
		reload();
	}

	/** Shows only the games of the competitor; null for all. */
	public void setFilter(Competitor competitor) {
		filter = competitor;
		reload();
	}

	/** Takes the games anew. */
	public void reload() {
		if (model != null) {
			model.detach();
		}
		model = new PairingTableModel(this, round.getGameCollection(), filter);
		table.setModel(model);
		table.getColumnModel().getColumn(0).setCellRenderer(new StatusCellRenderer(true));
	}

	/** Checks the pairings; the state, and the game the check stopped at, are shown. */
	public MatchState process() {
		RoundProcessor processor = new RoundProcessor(round);
		processor.run();
		PendingMatch pending = processor.getPending();
		stateLabel.setText(processor.getState() + (pending == null ? "" : " " + pending.getGame().getTitle() + " " + pending.getText()));
		return processor.getState();
	}

	static void runCommand(PairingView view) {
		view.process();
	}
}
