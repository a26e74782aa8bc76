package com.sysaria.tournamentManager.c.t;

/** The formats a tournament can be played in. */
public enum TournamentFormat {
	BracketedHeadsUpStandard,
	RoundRobinHeadsUpFixedEliminationStandard,
	RoundRobinHeadsUpStandard,
	SitAndGoSeriesStandard,
	SitAndGoSeriesRisingWaterStandard,
	ShootoutSimple,
	ShootoutStandard,
	TraditionalSimple,
	TraditionalStandard
}
