package com.sysaria.tournamentManager.bracket.model.elimination;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Round2;
import com.sysaria.tournamentManager.schedule2.MatchSource;
import com.sysaria.tournamentManager.schedule2.RoundPairings;

/** A round of a knockout bracket: its matches and the players who go on without playing. */
public class BracketRound implements Serializable, RoundPairings {
	public static final long serialVersionUID = 1L;

	private final int number;

	private final Vector<BracketMatch> matches = new Vector<BracketMatch>();

	private final Vector<MatchSlot> byes = new Vector<MatchSlot>();

	public BracketRound(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public Vector<BracketMatch> getMatches() {
		return matches;
	}

	public int getMatchCount() {
		return matches.size();
	}

	/** The slots of the players who have a bye in this round. */
	public Vector<MatchSlot> getByes() {
		return byes;
	}

	public Vector<MatchSource> getMatchSources() {
		return new Vector<MatchSource>(matches);
	}

	/** The round as the tournament's statistics read it. */
	public Round2 toRound2() {
		Round2 round = new Round2(number);
		round.getMatches().addAll(matches);
		round.getByes().addAll(byes);
		return round;
	}
}
