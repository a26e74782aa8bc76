package com.sysaria.tournamentManager.model.games;

import com.sysaria.tournamentManager.model.game.Game;

/** A game of a double knockout: fed by the winner of one game and the loser of another. */
public class DoubleGameView extends BinaryGameView {
	public static final long serialVersionUID = 1L;

	public DoubleGameView(Game game, GameNode winnerOf, GameNode loserOf) {
		super(game, winnerOf, loserOf);
	}
}
