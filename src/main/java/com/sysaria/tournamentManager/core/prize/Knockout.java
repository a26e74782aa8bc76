package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

/** A knockout pays a tenth of the field (at least one place), each place half of the one before. */
public class Knockout extends Competition {
	public Knockout(String name, double roundingStep) {
		super(name, roundingStep);
	}

	public PrizeRule getRule(int playerCount, int winnerCount, int tieCount) {
		return (players, winners, ties) -> Math.max(1, (players + 9) / 10);
	}

	public PrizeSplit getSplit(int playerCount, int winnerCount, int tieCount) {
		return new PrizeSplit(1, 0, new Vector<PrizeShare>(), getRule(playerCount, winnerCount, tieCount),
				new PrizeCurve(0.5, false));
	}
}
