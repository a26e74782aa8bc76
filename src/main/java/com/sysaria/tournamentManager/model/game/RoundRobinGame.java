package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A game of a round robin. */
public class RoundRobinGame extends Game {
	public static final long serialVersionUID = 1L;

	public RoundRobinGame(String title, Date date) {
		super(title, date);
	}
}
