package com.sysaria.tournamentManager.model.games;

import java.io.Serializable;

import com.sysaria.tournamentManager.model.game.Game;

/** How a game stands in the game tree; the kinds of view tell which games feed it. */
public abstract class GameView implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Game game;

	protected GameView(Game game) {
		this.game = game;
	}

	/** The game shown, or null where none is played yet. */
	public Game getGame() {
		return game;
	}
}
