/*
 * A game of the final kind; it adds nothing to Game beyond its type.
 */
package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A final. */
public class FinalGame extends Game {
	public static final long serialVersionUID = 1L;

	public FinalGame(String title, Date date) {
		super(title, date);
	}
}
