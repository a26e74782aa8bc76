package com.sysaria.tournamentManager.schedule;

/** A break of the schedule; the betting level that follows it starts with these amounts. */
public class Break extends Game {
	public static final long serialVersionUID = 1L;

	private double ante;
	private double bringIn;
	private double smallBlind;
	private double largeBlind;
	private double smallBet;
	private double largeBet;

	public Break(String name, int duration) {
		super(name, duration);
	}

	public double getAnte() {
		return ante;
	}

	public void setAnte(double amount) {
		ante = amount;
	}

	public double getBringIn() {
		return bringIn;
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

	public double getSmallBet() {
		return smallBet;
	}

	public void setSmallBet(double amount) {
		smallBet = amount;
	}

	public double getLargeBet() {
		return largeBet;
	}

	public void setLargeBet(double amount) {
		largeBet = amount;
	}
}
