package com.sysaria.tournamentManager.model.tournament;

/** The outcome of checking a tournament's entries. */
public enum CheckStatus {
	Pass, Warning, Error
}
