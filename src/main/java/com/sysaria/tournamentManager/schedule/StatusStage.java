package com.sysaria.tournamentManager.schedule;

/** The tournament's own status line in the schedule. */
public class StatusStage extends Stage {
	public static final long serialVersionUID = 1L;

	public StatusStage(String name) {
		super(name);
	}
}
