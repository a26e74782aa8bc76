package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game given up by one side. */
public class ForfeitGame extends Game {
	public static final long serialVersionUID = 1L;

	public ForfeitGame(String title, Date date) {
		super(title, date);
	}
}
