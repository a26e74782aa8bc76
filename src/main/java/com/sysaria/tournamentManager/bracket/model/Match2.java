package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;
import java.util.Vector;

/** A numbered match of a round, with its slots counted from 1. */
public class Match2 implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int number;

	private final Vector<MatchSlot> slots = new Vector<MatchSlot>();

	private boolean finished;

	public Match2(int number) {
		this.number = number;
	}

	public int getNumber() {
		return number;
	}

	public void addSlot(MatchSlot slot) {
		slots.add(slot);
	}

	/** Puts a slot at the given place, counted from 1; null leaves the place empty. */
	public void setSlot(int index, MatchSlot slot) {
		slots.set(index - 1, slot);
	}

	public int getSlotCount() {
		return slots.size();
	}

	/** The slot at the given place, counted from 1. */
	public MatchSlot getSlot(int index) {
		return slots.get(index - 1);
	}

	/** The match is played at a table of that many places: empty places are added up to it. */
	public void setTable(int places) {
		while (slots.size() < places) {
			slots.add(null);
		}
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	/** Plays the match: it is finished then; one with an empty place is refused. */
	public void play() throws TournamentException {
		if (slots.contains(null)) {
			throw new TournamentException(String.valueOf(number));
		}
		finished = true;
	}

	/** A plain match has a result once it is finished. */
	public boolean hasResult() {
		return finished;
	}
}
