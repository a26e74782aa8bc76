package com.sysaria.tournamentManager.schedule;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A game of the schedule: a planned start, a duration in minutes and whether it was moved past a
 * slot. The scheduler sets a game's start to the time the game ends (slots included).
 */
public class Game extends Stage {
	public static final long serialVersionUID = 1L;

	private GregorianCalendar plannedStart;

	private int duration;

	private boolean fitted;

	public Game(String name, int duration) {
		super(name);
		this.duration = duration;
	}

	public GregorianCalendar getPlannedStart() {
		return plannedStart;
	}

	public void setPlannedStart(GregorianCalendar start) {
		plannedStart = start == null ? null : (GregorianCalendar) start.clone();
	}

	/** The end: a copy of the start that the scheduler set, or else the planned start plus the duration. */
	public GregorianCalendar getPlannedEnd() {
		if (getStart() != null) {
			return (GregorianCalendar) getStart().clone();
		}
		if (plannedStart == null) {
			return null;
		}
		GregorianCalendar end = (GregorianCalendar) plannedStart.clone();
		end.add(Calendar.MINUTE, duration);
		return end;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int minutes) {
		duration = minutes;
	}

	public boolean isFitted() {
		return fitted;
	}

	public void setFitted(boolean moved) {
		fitted = moved;
	}
}
