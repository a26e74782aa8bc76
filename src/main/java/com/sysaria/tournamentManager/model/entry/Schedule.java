package com.sysaria.tournamentManager.model.entry;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Round;

/** The rounds of a tournament in order, and the one being played. */
public class Schedule implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Round> rounds = new Vector<Round>();

	private Round currentRound;

	public Vector<Round> getRounds() {
		return rounds;
	}

	public void addRound(Round round) {
		rounds.add(round);
		currentRound = round;
	}

	public Round getCurrentRound() {
		return currentRound;
	}
}
