package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;
import java.util.Vector;

/** A numbered match of a round, with its slots counted from 1. */
public class Match2 implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int number;

	private final Vector<MatchSlot> slots = new Vector<MatchSlot>();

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

	public boolean hasResult() {
		return false;
	}
}
