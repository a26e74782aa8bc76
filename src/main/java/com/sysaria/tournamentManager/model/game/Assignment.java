package com.sysaria.tournamentManager.model.game;

import java.io.Serializable;

/** A pending assignment of a game (a table or seat still to give), with its text. */
public class Assignment implements Serializable {
	public static final long serialVersionUID = 1L;

	private final String text;

	public Assignment(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
