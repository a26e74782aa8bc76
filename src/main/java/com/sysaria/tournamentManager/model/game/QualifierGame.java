/*
 * A qualifying game, told apart from other games only by its class; Game holds its state.
 */
package com.sysaria.tournamentManager.model.game;

import java.util.Date;

/** A qualifying game. */
public class QualifierGame extends Game {
	public static final long serialVersionUID = 1L;

	public QualifierGame(String title, Date date) {
		super(title, date);
	}
}
