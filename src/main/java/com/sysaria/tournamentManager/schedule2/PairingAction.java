package com.sysaria.tournamentManager.schedule2;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.bracket.model.TournamentException;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Pairs the next round of the server's selected tournament, two players a table: Swiss (by
 * standing, a bye for the lowest score), random, top against bottom, or all the rounds of a
 * round robin. What the pairing refuses is shown as an error; the games it made go into the
 * tournament's schedule and its games to check.
 */
public class PairingAction extends AbstractAction {
	public static final long serialVersionUID = 1L;

	public static final int SWISS = 0;
	public static final int RANDOM = 1;
	public static final int TOP_BOTTOM = 2;
	public static final int ROUND_ROBIN = 3;

	private final int kind;

	public PairingAction(String name, int kind) {
		super(name);
		this.kind = kind;
	}

	public void actionPerformed(ActionEvent e) {
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null)
			return;
		try {
			switch (kind) {
			case SWISS:
				Pairing.runRounds(tournament, 1, 2);
				break;
			case RANDOM:
				Pairing.pairRandomly(tournament, 2);
				break;
			case TOP_BOTTOM:
				Pairing.pairTopWithBottom(tournament, 2);
				break;
			default:
				Pairing.pairByTable(tournament, 1, Pairing.roundCount(tournament), 2);
				break;
			}
		} catch (TournamentException ex) {
			MainFrame.handleException(ex);
		}
		tournament.addRoundGames(kind == ROUND_ROBIN);
	}
}
