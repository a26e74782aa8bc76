/*
 * Lookup table for switching on TournamentFormat: caseNumbers[f.ordinal()] gives the case number
 * of format f, with 1 to 9 for the listed formats. Any constant not listed keeps the array default
 * of 0, so such a switch takes its default branch.
 */
package com.sysaria.tournamentManager.ui4;

import com.sysaria.tournamentManager.c.t.TournamentFormat;

// Maps each tournament format's ordinal to its case number.
class TournamentFormatSwitchMap {
	/**
	 * The array is sized from the runtime enum, so every ordinal of the loaded TournamentFormat
	 * has a slot.
	 */
	static final int[] caseNumbers = new int[TournamentFormat.values().length];

	static {
		// Each entry sits in its own try block. If a constant named here is missing from the
		// loaded enum, only that entry is skipped and the rest are still filled.
		try {
			caseNumbers[TournamentFormat.BracketedHeadsUpStandard.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.RoundRobinHeadsUpFixedEliminationStandard.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.RoundRobinHeadsUpStandard.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.SitAndGoSeriesStandard.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.SitAndGoSeriesRisingWaterStandard.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.ShootoutSimple.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.ShootoutStandard.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.TraditionalSimple.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			caseNumbers[TournamentFormat.TraditionalStandard.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
	}
}
