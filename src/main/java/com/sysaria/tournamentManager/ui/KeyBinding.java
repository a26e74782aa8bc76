package com.sysaria.tournamentManager.ui;

import javax.swing.Action;

/** A typed character and the action it runs. */
public class KeyBinding {
	private final char key;

	private final Action action;

	public KeyBinding(char key, Action action) {
		this.key = key;
		this.action = action;
	}

	public char getKey() {
		return key;
	}

	public Action getAction() {
		return action;
	}
}
