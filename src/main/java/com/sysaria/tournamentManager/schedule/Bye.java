package com.sysaria.tournamentManager.schedule;

/** A bye of the schedule: a game that nobody plays. */
public class Bye extends Game {
	public static final long serialVersionUID = 1L;

	public Bye(String name, int duration) {
		super(name, duration);
	}
}
