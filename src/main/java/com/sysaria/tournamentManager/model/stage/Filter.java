/*
 * A numbered seat whose occupant is kept in step with that competitor's own seat.
 */
package com.sysaria.tournamentManager.model.stage;

import java.io.Serializable;

import com.sysaria.tournamentManager.model.competitor.Competitor;

/** A seat at a table of a stage; it holds at most one competitor. */
public class Filter implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int number;

	private Competitor competitor;

	public Filter(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public Competitor getCompetitor() {
		return competitor;
	}

	public void setCompetitor(Competitor newCompetitor) {
		// Releases the old occupant only while its seat is still this one, so a competitor moved
		// elsewhere keeps its new seat; null empties the seat.
		if (competitor != null && competitor.getSeat() == this) {
			competitor.applyFilter(null);
		}
		competitor = newCompetitor;
		if (newCompetitor != null) {
			newCompetitor.applyFilter(this);
		}
	}

	public boolean isOccupied() {
		return competitor != null;
	}
}
