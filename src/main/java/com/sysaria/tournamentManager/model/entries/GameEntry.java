package com.sysaria.tournamentManager.model.entries;

import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** A game of a tournament that competitors are entered for. */
public class GameEntry extends Entry {
	public static final long serialVersionUID = 1L;

	private final Game game;

	public GameEntry(Tournament tournament, Game game) {
		super(tournament, game.getTitle());
		this.game = game;
	}

	public Game getGame() {
		return game;
	}
}
