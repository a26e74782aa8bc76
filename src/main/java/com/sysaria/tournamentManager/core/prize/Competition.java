package com.sysaria.tournamentManager.core.prize;

/** The prizes of a kind of competition. */
public abstract class Competition extends Prizes {
	protected Competition(String name, double roundingStep) {
		super(name, roundingStep);
	}
}
