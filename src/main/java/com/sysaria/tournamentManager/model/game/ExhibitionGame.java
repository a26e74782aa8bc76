package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game that does not count. */
public class ExhibitionGame extends Game {
	public static final long serialVersionUID = 1L;

	public ExhibitionGame(String title, Date date) {
		super(title, date);
	}
}
