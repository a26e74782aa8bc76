package com.sysaria.tournamentManager.schedule;

/** A game registered at a fixed time; the leading ones are scheduled backward from the tournament's start. */
public class FixedTimeRegisteredGame extends Game {
	public static final long serialVersionUID = 1L;

	public FixedTimeRegisteredGame(String name, int duration) {
		super(name, duration);
	}
}
