package com.sysaria.tournamentManager.blinds;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Gives the levels of the server's selected tournament a blind structure: small blinds from 5,
 * each half again the one before, big blinds twice them and antes a tenth of them, all rounded to
 * the chips.
 */
public class BlindsAction extends AbstractAction {
	public static final long serialVersionUID = 1L;

	public BlindsAction() {
		super("Blinds");
	}

	public void actionPerformed(ActionEvent e) {
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null)
			return;
		int count = 0;
		for (Game game : tournament.getGames())
			if (game instanceof Break)
				count++;
		if (count == 0)
			return;
		BlindLevels levels = new BlindLevels(count);
		levels.fillGeometric(5, 1.5, BetKind.SmallBlind);
		levels.scaleRow(BetKind.SmallBlind, BetKind.LargeBlind, 2);
		levels.scaleRow(BetKind.LargeBlind, BetKind.Ante, 0.1);
		levels.computeRounding(null, 10, BetKind.LargeBlind);
		levels.applyToTournament(tournament);
		tournament.gamesPlanned();
	}
}
