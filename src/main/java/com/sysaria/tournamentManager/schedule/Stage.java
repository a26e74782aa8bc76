package com.sysaria.tournamentManager.schedule;

import java.io.Serializable;
import java.util.GregorianCalendar;

/**
 * A part of a tournament's schedule with a start time and a display state
 * (0 plain, 2 selected, 4 selected break, 5 done).
 */
public class Stage implements Serializable {
	public static final long serialVersionUID = 1L;

	public static boolean singlePass;

	private String name = "";

	private GregorianCalendar start;

	private int state;

	public Stage(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public GregorianCalendar getStart() {
		return start;
	}

	/** Keeps a copy, so that the caller may go on moving its calendar. */
	public void setStart(GregorianCalendar newStart) {
		start = newStart == null ? null : (GregorianCalendar) newStart.clone();
	}

	public int getState() {
		return state;
	}

	public void setState(int newState) {
		state = newState;
	}
}
