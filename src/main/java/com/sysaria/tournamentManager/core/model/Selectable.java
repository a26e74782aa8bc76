package com.sysaria.tournamentManager.core.model;

/** What can be chosen for a round: a team (fixture) or a match, each chosen a limited number of times or freely. */
public interface Selectable {
	public String getName();

	public boolean isLimited();

	public int getLimit();
}
