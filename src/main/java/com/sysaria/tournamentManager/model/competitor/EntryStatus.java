package com.sysaria.tournamentManager.model.competitor;

/** Where a competitor stands in a tournament. */
public enum EntryStatus {
	LISTED, ACTIVE, ELIMINATED
}
