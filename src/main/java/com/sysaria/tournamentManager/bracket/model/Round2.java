package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;
import java.util.Vector;

/** A numbered round: its matches and the slots of the players who have a bye. */
public class Round2 implements Serializable {
	public static final long serialVersionUID = 1L;

	public static boolean breakAfterFirst;

	private final int number;

	private final Vector<Match2> matches = new Vector<Match2>();

	private final Vector<MatchSlot> byes = new Vector<MatchSlot>();

	public Round2(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public Vector<Match2> getMatches() {
		return matches;
	}

	public Vector<MatchSlot> getSlots() {
		return byes;
	}

	/** A round is finished when each match in it has a result. */
	public boolean isFinished() {
		for (Match2 match : matches) {
			if (!match.hasResult()) {
				return false;
			}
		}
		return true;
	}
}
