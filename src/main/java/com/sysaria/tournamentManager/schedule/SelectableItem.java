package com.sysaria.tournamentManager.schedule;

import java.util.GregorianCalendar;

import com.sysaria.tournamentManager.core.TimeMarker;

/** A time slot (for example a meal) that games are moved past; it lasts a number of minutes. */
public class SelectableItem extends Stage {
	public static final long serialVersionUID = 1L;

	private final int duration;

	public SelectableItem(String name, GregorianCalendar start, int duration) {
		super(name);
		setStart(start);
		this.duration = duration;
	}

	public TimeMarker getTimeMarker() {
		return new TimeMarker(getStart());
	}

	public int getDuration() {
		return duration;
	}
}
