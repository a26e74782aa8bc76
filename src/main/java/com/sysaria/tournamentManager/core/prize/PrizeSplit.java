package com.sysaria.tournamentManager.core.prize;

import java.util.Vector;

/** How a pool is split among the winners: the fixed shares, the rule of the places paid and the curve. */
public class PrizeSplit {
	private final int winnerCount;
	private final int tieCount;
	private final Vector<PrizeShare> shares;
	private final PrizeRule rule;
	private final PrizeCurve curve;

	public PrizeSplit(int winnerCount, int tieCount, Vector<PrizeShare> shares, PrizeRule rule, PrizeCurve curve) {
		this.winnerCount = winnerCount;
		this.tieCount = tieCount;
		this.shares = shares;
		this.rule = rule;
		this.curve = curve;
	}

	public int getWinnerCount() {
		return winnerCount;
	}

	public int getTieCount() {
		return tieCount;
	}

	public Vector<PrizeShare> getShares() {
		return shares;
	}

	public PrizeRule getRule() {
		return rule;
	}

	public PrizeCurve getCurve() {
		return curve;
	}
}
