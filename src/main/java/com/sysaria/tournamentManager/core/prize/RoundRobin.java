/*
 * Pays a round robin's winners equal shares, given as fixed shares with no fixed points.
 */
package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

/** A round robin pays its winners (at least one) equal shares. */
public class RoundRobin extends Competition {
	public RoundRobin(String name, double roundingStep) {
		super(name, roundingStep);
	}

	public PrizeRule getRule(int playerCount, int winnerCount, int tieCount) {
		// Example: 10 players with 3 winners gives 3 places, 0 winners still gives 1, and 2
		// winners with 1 player gives 1.
		return (players, winners, ties) -> Math.min(players, Math.max(winners, 1));
	}

	public PrizeSplit getSplit(int playerCount, int winnerCount, int tieCount) {
		PrizeRule rule = getRule(playerCount, winnerCount, tieCount);
		int places = rule.indexFor(playerCount, winnerCount, tieCount);
		Vector<PrizeShare> shares = new Vector<PrizeShare>();
		for (int i = 0; i < places; i++)
			shares.add(new PrizeShare(0, "", 1.0 / places));
		return new PrizeSplit(winnerCount, tieCount, shares, rule, new PrizeCurve(1, true));
	}
}
