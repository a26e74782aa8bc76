package com.sysaria.tournamentManager.model.entries;

import java.util.Date;

import com.sysaria.tournamentManager.model.tournament.Tournament;

/** An entry with a start time and a description: an event or a round. */
public class DetailedEntry extends Entry {
	public static final long serialVersionUID = 1L;

	private Date start;

	private String description = "";

	public DetailedEntry(Tournament tournament, String name) {
		super(tournament, name);
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
