package com.sysaria.tournamentManager.bracket.model;

/**
 * Class used to communicate match updates to listeners. Along with the match
 * it carries the slot, index and table information of the update.
 * 
 */
public class MatchUpdate {

	private final Match2	match;
	private final MatchSlot	slot;
	private final Table		table;
	private final int		index;

	public MatchUpdate(final Match2 newMatch, final MatchSlot newSlot, final int newIndex, final Table newTable) {
		this.match = newMatch;
		this.slot = newSlot;
		this.table = newTable;
		this.index = newIndex;
	}

	public int getIndex() {
		return index;
	}

	public Match2 getMatch() {
		return match;
	}

	public MatchSlot getSlot() {
		return slot;
	}

	public Table getTable() {
		return table;
	}
}
