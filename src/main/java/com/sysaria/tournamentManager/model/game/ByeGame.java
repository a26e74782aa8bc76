package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A bye: a game with no opponent. */
public class ByeGame extends Game {
	public static final long serialVersionUID = 1L;

	public ByeGame(String title, Date date) {
		super(title, date);
	}
}
