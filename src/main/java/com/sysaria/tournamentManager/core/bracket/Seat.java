/*
 * Mutable seat record: a fixed position, an optional competitor and a growing list of match slots.
 */
package com.sysaria.tournamentManager.core.bracket;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.competitor.Competitor;

/** A numbered seat (position from 0): the competitor in it, or the slots of the players placed there. */
public class Seat implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int position;

	/**
	 * Null until setCompetitor is called.
	 */
	private Competitor competitor;

	public Seat(int position) {
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public Competitor getCompetitor() {
		return competitor;
	}

	public void setCompetitor(Competitor competitor) {
		this.competitor = competitor;
	}

	/**
	 * getSlots hands out this live vector, so callers that add or remove through it change this
	 * seat. Vector's methods are synchronized.
	 */
	private final Vector<MatchSlot> slots = new Vector<MatchSlot>();

	public Vector<MatchSlot> getSlots() {
		return slots;
	}

	public void addSlot(MatchSlot slot) {
		slots.add(slot);
	}
}
