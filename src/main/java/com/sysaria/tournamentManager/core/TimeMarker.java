/*
 * Immutable instant stored as epoch milliseconds, taken from a Date, a calendar or the current
 * clock. Markers are ordered by that value, earlier first.
 */
package com.sysaria.tournamentManager.core;

import java.io.Serializable;
import java.util.Date;
import java.util.GregorianCalendar;

/** A point in time, to the millisecond; without an argument, the present. */
public class TimeMarker implements Serializable, Comparable<TimeMarker> {
	public static final long serialVersionUID = 1L;

	private final long time;

	public TimeMarker() {
		this(new Date());
	}

	public TimeMarker(GregorianCalendar calendar) {
		this(calendar.getTime());
	}

	public TimeMarker(Date date) {
		time = date.getTime();
	}

	public long getTime() {
		return time;
	}

	public int compareTo(TimeMarker other) {
		// Long.compare avoids the overflow that subtracting the two times could cause.
		return Long.compare(time, other.time);
	}
}
