package com.sysaria.tournamentManager.model.tournament.draw;

/** How a draw is played: every entry of a group against every other, or paired and knocked out. */
public enum Format {
	RoundRobin, Elimination
}
