package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game of a Swiss round. */
public class SwissGame extends Game {
	public static final long serialVersionUID = 1L;

	public SwissGame(String title, Date date) {
		super(title, date);
	}
}
