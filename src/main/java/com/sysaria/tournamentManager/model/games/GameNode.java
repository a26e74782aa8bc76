package com.sysaria.tournamentManager.model.games;

import java.io.Serializable;

/** A node of the game tree, showing one view. */
public class GameNode implements Serializable {
	public static final long serialVersionUID = 1L;

	private final GameView view;

	public GameNode(GameView view) {
		this.view = view;
	}

	public GameView getView() {
		return view;
	}

	@Override
	public String toString() {
		return view.getGame() == null ? "" : view.getGame().getTitle();
	}
}
