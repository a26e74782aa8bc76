package com.sysaria.tournamentManager.model.standings;

import java.io.Serializable;

/** One competitor's line of the standings: the name and the texts of its columns. */
public class ResultRow implements Serializable {
	public static final long serialVersionUID = 1L;

	private final String name;

	private final String[] entries;

	public ResultRow(String name, String... entries) {
		this.name = name;
		this.entries = entries;
	}

	public String getName() {
		return name;
	}

	public int getCount() {
		return entries.length;
	}

	public String getEntry(int index) {
		return entries[index];
	}
}
