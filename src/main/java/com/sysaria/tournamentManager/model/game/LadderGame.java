package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A challenge on a ladder. */
public class LadderGame extends Game {
	public static final long serialVersionUID = 1L;

	public LadderGame(String title, Date date) {
		super(title, date);
	}
}
