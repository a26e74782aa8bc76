/*
 * Holds one competitor's final place and the amount won; all three values are fixed at
 * construction and cannot change afterwards.
 */
package com.sysaria.tournamentManager.model.records;

import java.io.Serializable;

import com.sysaria.tournamentManager.model.competitor.Competitor;

/** What a competitor took home: the place and the amount. */
public class Result implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Competitor competitor;

	private final int place;

	/**
	 * A double, so it can hold fractional amounts.
	 */
	private final double amount;

	public Result(Competitor competitor, int place, double amount) {
		this.competitor = competitor;
		this.place = place;
		this.amount = amount;
	}

	public Competitor getCompetitor() {
		return competitor;
	}

	public int getPlace() {
		return place;
	}

	public double getAmount() {
		return amount;
	}
}
