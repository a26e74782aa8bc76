package com.sysaria.tournamentManager.ui.view;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.game.Game;

/** A competitor's place in a game the pairing check went through. */
public class PairingEntry {
	private final Competitor competitor;

	private final Game game;

	PairingEntry(Competitor competitor, Game game) {
		this.competitor = competitor;
		this.game = game;
	}

	public Competitor getCompetitor() {
		return competitor;
	}

	public Game getGame() {
		return game;
	}
}
