package com.sysaria.tournamentManager.model.entries;

import com.sysaria.tournamentManager.model.tournament.Tournament;

/** An event of a tournament that competitors enter. */
public class EventEntry extends DetailedEntry {
	public static final long serialVersionUID = 1L;

	public EventEntry(Tournament tournament, String name) {
		super(tournament, name);
	}
}
