package com.sysaria.tournamentManager.model.game;

/** How a game stands when pairings are checked. */
public enum MatchState {
	PASS, WARNING, FAIL, MISSING
}
