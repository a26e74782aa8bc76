package com.sysaria.tournamentManager.core.prize;

/** A place's fixed part of a split: points paid first, a prize name and a share of the rest. */
public class PrizeShare {
	private final double points;
	private final String name;
	private final double share;

	public PrizeShare(double points, String name, double share) {
		this.points = points;
		this.name = name;
		this.share = share;
	}

	public double getPoints() {
		return points;
	}

	public String getName() {
		return name;
	}

	public double getShare() {
		return share;
	}
}
