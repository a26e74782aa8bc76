package com.sysaria.tournamentManager.model.game;

import java.util.Vector;

import com.sysaria.tournamentManager.Entity;

/** The games of a tournament or group; adding or removing one is fired. */
public class GameCollection extends Entity {
	public static final long serialVersionUID = 1L;

	private final Vector<Game> games = new Vector<Game>();

	/** A copy, in the order the games were added. */
	public Vector<Game> getGames() {
		return new Vector<Game>(games);
	}

	public void add(Game game) {
		games.add(game);
		fireChange("games", null, game);
	}

	public void remove(Game game) {
		games.remove(game);
		fireChange("games", game, null);
	}
}
