package com.sysaria.tournamentManager.model.entries;

import java.util.Vector;

import com.sysaria.tournamentManager.model.tournament.Tournament;

/** An entry holding other entries. */
public class EntryGroup extends Entry {
	public static final long serialVersionUID = 1L;

	private final Vector<Entry> entries = new Vector<Entry>();

	public EntryGroup(Tournament tournament, String name) {
		super(tournament, name);
	}

	public Vector<Entry> getEntries() {
		return entries;
	}

	/** Adds a new entry of that name to the group. */
	public Entry addEntry(String name) {
		Entry entry = new Entry(getTournament(), name);
		entries.add(entry);
		return entry;
	}
}
