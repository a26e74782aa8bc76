package com.sysaria.tournamentManager.view.bracket;

import java.io.Serializable;

import com.sysaria.tournamentManager.schedule.Game;

/** A game of the tournament as a choice in a list. */
public class GameItem implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Game game;

	public GameItem(Game game) {
		this.game = game;
	}

	public Game getGame() {
		return game;
	}

	@Override
	public String toString() {
		return game.getName();
	}
}
