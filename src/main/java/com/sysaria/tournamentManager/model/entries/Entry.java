package com.sysaria.tournamentManager.model.entries;

import java.io.Serializable;

import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * A part of a tournament that competitors are entered for (the whole
 * tournament, a table, an event, a round or a game), named, and checked
 * when chosen in the entry tree.
 */
public class Entry implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Tournament tournament;

	private String name;

	private boolean checked;

	public Entry(Tournament tournament, String name) {
		this.tournament = tournament;
		this.name = name;
	}

	public Tournament getTournament() {
		return tournament;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public String toString() {
		return name;
	}
}
