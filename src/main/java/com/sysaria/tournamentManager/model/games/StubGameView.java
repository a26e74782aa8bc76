package com.sysaria.tournamentManager.model.games;

import com.sysaria.tournamentManager.model.game.Game;

/** A game whose feeding games lie outside the tree. */
public class StubGameView extends GameView {
	public static final long serialVersionUID = 1L;

	public StubGameView(Game game) {
		super(game);
	}
}
