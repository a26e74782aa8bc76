package com.sysaria.tournamentManager.model.sources;

/** A message of a player's name and score. */
public class NamedSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String name;
	private final String score;

	public NamedSource(String name, String score) {
		this.name = name;
		this.score = score;
	}

	public String getName() {
		return name;
	}

	public String getScore() {
		return score;
	}
}
