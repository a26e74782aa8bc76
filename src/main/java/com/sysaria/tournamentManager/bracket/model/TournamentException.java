package com.sysaria.tournamentManager.bracket.model;

/** A change that the tournament's rules refuse. */
public class TournamentException extends Exception {
	public static final long serialVersionUID = 1L;

	public TournamentException(String message) {
		super(message);
	}
}
