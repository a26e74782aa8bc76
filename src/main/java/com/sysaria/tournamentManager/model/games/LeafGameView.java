package com.sysaria.tournamentManager.model.games;

import com.sysaria.tournamentManager.model.game.Game;

/** A first-round game: no game feeds it. */
public class LeafGameView extends GameView {
	public static final long serialVersionUID = 1L;

	public LeafGameView(Game game) {
		super(game);
	}
}
