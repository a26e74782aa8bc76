package com.sysaria.tournamentManager.core.prize;

/**
 * How the prize money falls off from place to place: each place gets the ratio of the one
 * before it. A curve of fixed shares takes the shares of its split instead.
 */
public class PrizeCurve {
	private final double ratio;
	private final boolean fixedShares;

	public PrizeCurve(double ratio, boolean fixedShares) {
		this.ratio = ratio;
		this.fixedShares = fixedShares;
	}

	/** The shares of the first places paid, adding up to 1. */
	public double[] sharesFor(int places) {
		double[] shares = new double[Math.max(places, 0)];
		double sum = 0;
		double share = 1;
		for (int i = 0; i < shares.length; i++) {
			shares[i] = share;
			sum += share;
			share *= ratio;
		}
		for (int i = 0; i < shares.length; i++)
			shares[i] /= sum;
		return shares;
	}

	public boolean hasFixedShares() {
		return fixedShares;
	}
}
