package com.sysaria.tournamentManager.model.entry;

import java.io.Serializable;

/** A named part of a competitor's tournament (qualifying, final, ...). */
public class Phase implements Serializable {
	public static final long serialVersionUID = 1L;

	private final String name;

	public Phase(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
