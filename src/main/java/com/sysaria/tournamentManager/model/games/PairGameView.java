package com.sysaria.tournamentManager.model.games;

import com.sysaria.tournamentManager.model.game.Game;

/** A game between the two sides of a pair of games. */
public class PairGameView extends GameView {
	public static final long serialVersionUID = 1L;

	private final GameNode left;

	private final GameNode right;

	public PairGameView(Game game, GameNode left, GameNode right) {
		super(game);
		this.left = left;
		this.right = right;
	}

	public GameNode getLeftNode() {
		return left;
	}

	public GameNode getRightNode() {
		return right;
	}
}
