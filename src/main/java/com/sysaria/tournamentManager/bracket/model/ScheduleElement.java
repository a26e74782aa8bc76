package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;
import java.util.Vector;

import org.jdom.Element;

/** A scheduled match on a court: its rank, label, pairing and the players' slots. */
public class ScheduleElement implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int court;

	private int rank;

	private String label = "";

	private Pairing player;

	private Vector<MatchSlot> slots = new Vector<MatchSlot>();

	private boolean dirty;

	public ScheduleElement(int court) {
		this.court = court;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** Which round and match of the bracket this is. */
	public Pairing getPairing() {
		return player;
	}

	public void setPairing(Pairing pairing) {
		player = pairing;
	}

	public int getSlotCount() {
		return slots.size();
	}

	public Vector<MatchSlot> getSlots() {
		return slots;
	}

	/** Takes the slots; the same player twice is refused. */
	public void setSlots(Vector<MatchSlot> newSlots) throws TournamentException {
		Vector<StandingsRecord> seen = new Vector<StandingsRecord>();
		for (MatchSlot slot : newSlots) {
			if (slot.getPlayer() != null && seen.contains(slot.getPlayer())) {
				throw new TournamentException(slot.getPlayerName());
			}
			seen.add(slot.getPlayer());
		}
		slots = new Vector<MatchSlot>(newSlots);
		dirty = true;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/** Puts the match's label in the element. */
	protected void populate(Element element) {
		element.setText(label);
	}
}
