package com.sysaria.tournamentManager.schedule;

import java.util.Calendar;
import java.util.GregorianCalendar;

/** A game of the schedule: a planned start, a duration in minutes and whether it was moved past a slot. */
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

	/** The end: the start (or, without one, the planned start) plus the duration. */
	public GregorianCalendar getPlannedEnd() {
		GregorianCalendar from = getStart() != null ? getStart() : plannedStart;
		if (from == null) {
			return null;
		}
		GregorianCalendar end = (GregorianCalendar) from.clone();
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
