package com.sysaria.tournamentManager.bracketview;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.view.bracket.GameItem;

/**
 * The bracket of the event chosen in the control panel, with the choice of the game being
 * played, a reset (draw the event again over the tournament's players) and a button that
 * opens the event in a window of its own.
 */
public class BracketDetailPanel extends JPanel implements ChangeListener {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	private final boolean readOnly;

	private final BracketControlPanel control;

	private final JComboBox<GameItem> games = new JComboBox<GameItem>();

	private BracketPanel shown;

	public BracketDetailPanel(Tournament tournament, boolean readOnly) {
		super(new BorderLayout());
		this.tournament = tournament;
		this.readOnly = readOnly;
		control = new BracketControlPanel(tournament, readOnly);
		for (Game game : tournament.getGames()) {
			games.addItem(new GameItem(game));
		}
		games.setAction(new SelectGameAction(this));
		JButton reset = new JButton(new ResetAction(this));
		reset.setEnabled(!readOnly);
		JPanel top = new JPanel();
		top.add(control);
		top.add(games);
		top.add(reset);
		top.add(new JButton(new RefreshAction(this)));
		add(top, BorderLayout.NORTH);
		getSource(this).addChangeListener(this);
		stateChanged(null);
	}

	/** Shows the bracket of the event chosen. */
	public void stateChanged(ChangeEvent e) {
		if (shown != null) {
			remove(shown);
		}
		shown = new BracketPanel(BracketControlPanel.getEvent(control), tournament, readOnly);
		add(shown, BorderLayout.CENTER);
		revalidate();
	}

	static JSpinner getSource(BracketDetailPanel detail) {
		return BracketControlPanel.getSource(detail.control);
	}

	static JComboBox<GameItem> getGameSelector(BracketDetailPanel detail) {
		return detail.games;
	}

	/** Draws the chosen event again over the tournament's players still in. */
	static void reset(BracketDetailPanel detail) {
		BracketControlPanel.getEvent(detail.control).run();
	}
}
