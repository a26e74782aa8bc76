package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game of a bracket. */
public class BracketGame extends Game {
	public static final long serialVersionUID = 1L;

	public BracketGame(String title, Date date) {
		super(title, date);
	}
}
