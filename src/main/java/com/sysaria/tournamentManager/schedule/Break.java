/*
 * A schedule entry that extends Game, holding the betting amounts for the level that follows the
 * break. It also holds the values the match filter picks breaks by. Name and duration go to Game;
 * all other state is plain fields with accessors. Until set, the numeric fields are zero, team is
 * empty and level is LOW.
 */
package com.sysaria.tournamentManager.schedule;

import com.sysaria.tournamentManager.ui.MatchLevel;

/** A break of the schedule; the betting level that follows it starts with these amounts. */
public class Break extends Game {
	public static final long serialVersionUID = 1L;

	/**
	 * Amounts are doubles and stay 0 until their setter runs.
	 */
	private double ante;
	private double bringIn;
	private double smallBlind;
	private double largeBlind;
	private double smallBet;
	private double largeBet;

	// What the match filter picks breaks by.
	private int score;
	private int round;
	/**
	 * Starts empty rather than null, so getTeam gives a string before any setTeam call.
	 */
	private String team = "";
	private double weight;
	private double height;
	private double age;
	private double rank;
	private double wins;
	private double losses;
	/**
	 * LOW until setLevel picks another level.
	 */
	private MatchLevel level = MatchLevel.LOW;

	public Break(String name, int duration) {
		// Game keeps the name and duration; this class adds nothing to them.
		super(name, duration);
	}

	public void setAnte(double amount) {
		ante = amount;
	}

	public void setBringIn(double amount) {
		bringIn = amount;
	}

	public double getSmallBlind() {
		return smallBlind;
	}

	public void setSmallBlind(double amount) {
		smallBlind = amount;
	}

	public double getLargeBlind() {
		return largeBlind;
	}

	public void setLargeBlind(double amount) {
		largeBlind = amount;
	}

	public void setSmallBet(double amount) {
		smallBet = amount;
	}

	public void setLargeBet(double amount) {
		largeBet = amount;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int value) {
		score = value;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int value) {
		round = value;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String value) {
		team = value;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double value) {
		weight = value;
	}

	public double getHeight() {
		return height;
	}

	public double getAge() {
		return age;
	}

	public void setAge(double value) {
		age = value;
	}

	public double getRank() {
		return rank;
	}

	public void setRank(double value) {
		rank = value;
	}

	public double getWins() {
		return wins;
	}

	public double getLosses() {
		return losses;
	}

	public MatchLevel getLevel() {
		return level;
	}

	public void setLevel(MatchLevel value) {
		level = value;
	}
}
