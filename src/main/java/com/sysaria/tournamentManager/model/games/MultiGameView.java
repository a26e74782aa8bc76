/*
 * Tree view of a game made of a series of pairs of feeding nodes plus one result node; the pairs
 * sit in two parallel vectors read by index.
 */
package com.sysaria.tournamentManager.model.games;

import java.util.Vector;

import com.sysaria.tournamentManager.model.game.Game;

/** A series of games, each fed by two games, decided by a result game. */
public class MultiGameView extends GameView {
	public static final long serialVersionUID = 1L;

	/**
	 * firsts and seconds keep equal length because addGame is the only place that grows them, so
	 * index i names one pair in both, and a bad index throws from Vector.get.
	 */
	private final Vector<GameNode> firsts = new Vector<GameNode>();

	private final Vector<GameNode> seconds = new Vector<GameNode>();

	private final GameNode result;

	public MultiGameView(Game game, GameNode result) {
		super(game);
		this.result = result;
	}

	public void addGame(GameNode first, GameNode second) {
		firsts.add(first);
		seconds.add(second);
	}

	public int getGameCount() {
		return firsts.size();
	}

	public GameNode getFirstNode(int index) {
		return firsts.get(index);
	}

	public GameNode getSecondNode(int index) {
		return seconds.get(index);
	}

	public GameView getFirstView(int index) {
		return firsts.get(index).getView();
	}

	public GameView getSecondView(int index) {
		return seconds.get(index).getView();
	}

	public GameNode getResultNode() {
		return result;
	}

	public GameView getResultView() {
		return result.getView();
	}
}
