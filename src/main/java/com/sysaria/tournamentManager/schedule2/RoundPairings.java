package com.sysaria.tournamentManager.schedule2;

/** A round that a schedule copies: its number and its matches. */
public interface RoundPairings {
	int getNumber();

	Iterable<? extends MatchSource> getMatchSources();
}
