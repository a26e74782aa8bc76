package com.sysaria.tournamentManager.schedule2;

import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.Standings;

/** The rounds of a competition as the schedule shows them, copied from their pairings. */
public class Schedule extends Standings {
	public static final long serialVersionUID = 1L;

	private final Vector<Round> rounds = new Vector<Round>();

	public Schedule(Iterable<? extends RoundPairings> source) {
		for (RoundPairings pairings : source) {
			rounds.add(new Round(this, pairings));
		}
	}

	public Vector<Round> getRounds() {
		return rounds;
	}

	/** The largest number of matches in a round from start to end. */
	@Override
	public int mostMatches(int start, int end) {
		int most = 0;
		for (Round round : rounds) {
			if (round.getNumber() >= start && round.getNumber() <= end) {
				most = Math.max(most, round.size());
			}
		}
		return most;
	}

	@Override
	public int getSize() {
		return rounds.size();
	}
}
