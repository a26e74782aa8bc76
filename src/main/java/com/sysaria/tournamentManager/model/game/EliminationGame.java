package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game of a knockout. */
public class EliminationGame extends Game {
	public static final long serialVersionUID = 1L;

	public EliminationGame(String title, Date date) {
		super(title, date);
	}
}
