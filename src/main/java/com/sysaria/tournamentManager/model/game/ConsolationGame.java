package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game for the losers' places. */
public class ConsolationGame extends Game {
	public static final long serialVersionUID = 1L;

	public ConsolationGame(String title, Date date) {
		super(title, date);
	}
}
