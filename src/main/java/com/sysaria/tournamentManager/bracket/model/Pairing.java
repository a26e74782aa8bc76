/*
 * Identifies a match by its round number and match number, using -1 for either part when it was
 * not given. Two pairings are equal when both numbers match, and toString joins them as
 * round-match, so round 2 match 3 prints as 2-3.
 */
package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;

public class Pairing implements Serializable {
	public static final long	serialVersionUID	= 1L;
	int	round = -1;
	int	matchNumber	= -1;

	public int getRound() {
		return round;
	}

	public int getMatchNumber() {
		return matchNumber;
	}

	public Pairing(final int round, final int match) {
		this.round = round;
		this.matchNumber = match;
	}
	
	/**
	 * A null round or match leaves that number at -1, so a null round with match number 5 prints
	 * as -1-5.
	 */
	public Pairing(final Round2 round, final Match2 match) {
		if(round != null) {
			this.round = round.getNumber();
		}
		if(match != null) {
			this.matchNumber = match.getNumber();
		}
	}

	@Override
	public String toString() {
		return round + "-" + matchNumber;
	}

	@Override
	public boolean equals(final Object object) {
		if (object == null) {
			return false;
		}
		final Pairing pairing = (Pairing) object;
		return round == pairing.round && matchNumber == pairing.matchNumber;
	}

	@Override
	public int hashCode() {
		// Round 2 match 3 hashes to 2 * 100 + 3 = 203, built from the same two numbers that equals
		// compares.
		return round * 100 + matchNumber;
	}
}
