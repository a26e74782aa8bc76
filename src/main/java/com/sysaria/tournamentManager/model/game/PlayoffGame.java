/*
 * Marks a game as a playoff by its type alone; its behaviour comes from Game.
 */
package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A playoff game. */
public class PlayoffGame extends Game {
	public static final long serialVersionUID = 1L;

	public PlayoffGame(String title, Date date) {
		super(title, date);
	}
}
