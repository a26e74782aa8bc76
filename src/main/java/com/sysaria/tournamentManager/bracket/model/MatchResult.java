package com.sysaria.tournamentManager.bracket.model;

/** The outcome of a two-player match. */
public enum MatchResult {
	Incomplete, Player1Wins, Player2Wins, Tie
}
