package com.sysaria.tournamentManager.schedule;

/** The playoff part of a schedule; selecting it schedules from the selected break. */
public class PlayoffStage extends Stage {
	public static final long serialVersionUID = 1L;

	public PlayoffStage(String name) {
		super(name);
	}
}
