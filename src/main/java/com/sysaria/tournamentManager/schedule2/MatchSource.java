package com.sysaria.tournamentManager.schedule2;

import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Pairing;

/** A played or planned match that a schedule copies: its games, winner and slots. */
public interface MatchSource {
	int getRoundIndex();

	Pairing getSides();

	int getGameCount();

	/** The result of a game, counted from 1. */
	MatchResult getGame(int index);

	String getLabel();

	MatchResult getWinner();

	/** The slot at a place, counted from 1; null when it is empty. */
	MatchSlot getSlot(int index);
}
