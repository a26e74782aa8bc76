package com.sysaria.tournamentManager.model.games;

import java.io.Serializable;

/** The games of a knockout as a tree: the final at the root, the games that feed it below. */
public class GameTree implements Serializable {
	public static final long serialVersionUID = 1L;

	private final GameNode root;

	public GameTree(GameNode root) {
		this.root = root;
	}

	public GameNode getRootNode() {
		return root;
	}
}
