/*
 * Holds one round of a bracket: its matches, its seats and the slots placed in them, plus a dirty
 * flag, a current flag and a rank. addMatch, newSeat and placeSlot each can raise the dirty flag.
 * Only setDirty lowers it, so a caller can tell that something changed since it last cleared the
 * flag. Bracket.addSection sets the current flag, and adding a new current round clears the flag
 * on every other round.
 */
package com.sysaria.tournamentManager.pairing;

import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentException;
import com.sysaria.tournamentManager.core.bracket.Seat;

/** A round of a bracket: its matches, its seats (groups) and the players' slots. */
public class Section implements Serializable {
	public static final long serialVersionUID = 1L;

	public static int LOOP_FLAG;

	/**
	 * Bracket.newSection numbers rounds from 1, as the count of rounds already in the bracket plus
	 * one.
	 */
	private final int roundIndex;

	private final int capacity;

	/**
	 * addMatch refuses a match that Vector.contains finds by equals, and throws
	 * TournamentException carrying the match's label.
	 */
	private final Vector<XmlScheduleElement> matches = new Vector<XmlScheduleElement>();

	private final Vector<Seat> seats = new Vector<Seat>();

	private boolean dirty;

	private boolean current;

	private int rank;

	public Section(int roundIndex, int capacity) {
		this.roundIndex = roundIndex;
		this.capacity = capacity;
	}

	public int getRoundIndex() {
		return roundIndex;
	}

	/** How many players one match of the round takes. */
	public int getCapacity() {
		return capacity;
	}

	public int getSeatCount() {
		return seats.size();
	}

	public Vector<XmlScheduleElement> getMatches() {
		return matches;
	}

	/** Adds a match; one already in the round is refused. */
	public void addMatch(XmlScheduleElement match, boolean markDirty) throws TournamentException {
		if (matches.contains(match)) {
			throw new TournamentException(match.getLabel());
		}
		matches.add(match);
		// OR keeps the flag set once any change has marked it; a call with markDirty false never
		// clears it.
		dirty |= markDirty;
	}

	public Seat newSeat(boolean markDirty) {
		// A seat takes the number of seats made before it, so seats are numbered 0, 1, 2 in the
		// order they are made; the third seat gets 2.
		Seat seat = new Seat(seats.size());
		seats.add(seat);
		dirty |= markDirty;
		return seat;
	}

	public MatchSlot slotFor(StandingsRecord record) {
		// Only builds the slot; it joins a seat when placeSlot is called.
		return new MatchSlot(record);
	}

	public void placeSlot(Seat seat, MatchSlot slot, boolean markDirty) {
		seat.addSlot(slot);
		dirty |= markDirty;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isCurrent() {
		return current;
	}

	public void setCurrent(boolean current) {
		this.current = current;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
}
