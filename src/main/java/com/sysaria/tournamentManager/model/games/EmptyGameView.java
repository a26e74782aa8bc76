package com.sysaria.tournamentManager.model.games;

import com.sysaria.tournamentManager.model.game.Game;

/** A place in the tree where no game is played. */
public class EmptyGameView extends GameView {
	public static final long serialVersionUID = 1L;

	public EmptyGameView(Game game) {
		super(game);
	}
}
