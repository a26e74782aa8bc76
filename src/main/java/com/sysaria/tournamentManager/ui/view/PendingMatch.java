package com.sysaria.tournamentManager.ui.view;

import com.sysaria.tournamentManager.model.game.Game;

/** The game the pairing check stopped at, with what it still waits for. */
public class PendingMatch {
	private final Game game;

	private final String text;

	PendingMatch(Game game, String text) {
		this.game = game;
		this.text = text;
	}

	public Game getGame() {
		return game;
	}

	public String getText() {
		return text;
	}
}
