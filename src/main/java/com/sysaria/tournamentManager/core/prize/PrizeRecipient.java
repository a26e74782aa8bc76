/*
 * Mutable row of a prize table. The place is fixed at construction; share, points and amount start
 * at zero and the name starts empty, and all of them are set afterwards.
 */
package com.sysaria.tournamentManager.core.prize;

/** A place of the prize table and what it gets. */
public class PrizeRecipient {
	private final int place;
	private double share;
	private double points;
	/**
	 * Starts empty, not null, until a name is set.
	 */
	private String name = "";
	private double amount;

	public PrizeRecipient(int place) {
		this.place = place;
	}

	public int getPlace() {
		return place;
	}

	public double getShare() {
		return share;
	}

	public void setShare(double share) {
		this.share = share;
	}

	public double getPoints() {
		return points;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}
}
