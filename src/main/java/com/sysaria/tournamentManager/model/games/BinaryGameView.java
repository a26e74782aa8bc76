/*
 * Tree view of a game fed by up to two nodes; the getters close up a gap, so a lone feeder always
 * shows as the first node.
 */
package com.sysaria.tournamentManager.model.games;

import com.sysaria.tournamentManager.model.game.Game;

/** A game fed by the winners of two games (either may be missing). */
public class BinaryGameView extends GameView {
	public static final long serialVersionUID = 1L;

	private final GameNode first;

	private final GameNode second;

	public BinaryGameView(Game game, GameNode first, GameNode second) {
		super(game);
		this.first = first;
		this.second = second;
	}

	public int getChildCount() {
		return (first == null ? 0 : 1) + (second == null ? 0 : 1);
	}

	/**
	 * With first missing and second present this returns second, so getSecondNode then gives null
	 * and getChildCount gives 1.
	 */
	public GameNode getFirstNode() {
		return first != null ? first : second;
	}

	public GameNode getSecondNode() {
		return first != null ? second : null;
	}

	public GameView getFirstView() {
		return getFirstNode() == null ? null : getFirstNode().getView();
	}

	public GameView getSecondView() {
		return getSecondNode() == null ? null : getSecondNode().getView();
	}
}
