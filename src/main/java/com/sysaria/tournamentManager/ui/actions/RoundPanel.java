package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.view.PairingView;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A round of a tournament: its competitors, one of which can be chosen to see only its games, and
 * the pairings. Starting the round checks the pairings and holds the competitors' list until it
 * is enabled again; resetting clears what the last check found.
 */
public class RoundPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	final ItemList<Competitor> roundList = new ItemList<Competitor>();

	final PairingView pairing;

	public RoundPanel(Tournament tournament) {
		super(new BorderLayout());
		this.tournament = tournament;
		roundList.setItems(tournament.getCompetitors());
		pairing = new PairingView(tournament);
		roundList.addListSelectionListener(e -> pairing.setFilter(roundList.getSelectedValue()));
		JPanel buttons = new JPanel();
		String[] names = { "Enable", "Reload", "Reset", "Start" };
		Action[] actions = { new EnableAction(this), new ReloadAction(this), new ResetAction(this), new StartAction(this) };
		for (int i = 0; i < actions.length; i++) {
			actions[i].putValue(Action.NAME, names[i]);
			buttons.add(new JButton(actions[i]));
		}
		add(new JScrollPane(roundList), BorderLayout.WEST);
		add(pairing, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	/** Clears what the last check of the games found. */
	void reset() {
		for (Game game : tournament.getGameCollection().getGames()) {
			game.prepare();
		}
	}

	/** Holds the competitors' list and checks the pairings. */
	void start() {
		roundList.setEnabled(false);
		pairing.process();
	}
}
