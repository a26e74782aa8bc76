package com.sysaria.tournamentManager.model.match;

import java.io.Serializable;

/** A planned match that competitors are entered for. */
public class Match implements Serializable {
	public static final long serialVersionUID = 1L;

	private String name = "";

	public Match() {
	}

	public Match(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
