package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game of a kind the organiser sets. */
public class CustomGame extends Game {
	public static final long serialVersionUID = 1L;

	public CustomGame(String title, Date date) {
		super(title, date);
	}
}
