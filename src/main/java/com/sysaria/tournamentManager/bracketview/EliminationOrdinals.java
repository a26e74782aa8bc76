/*
 * Builds, once at class load, a table indexed by BracketCommand ordinal that gives case numbers 1
 * to 5 for five commands; every other command keeps the int default of 0.
 */
package com.sysaria.tournamentManager.bracketview;

class EliminationOrdinals
{
	// Maps each BracketCommand to its switch case index.
	static final int[] ordinals = new int[BracketCommand.values().length];

	static {
		// Each store has its own try, so a NoSuchFieldError for one constant skips only that
		// entry; ClearAllResults, for example, still maps to 4.
		try {
			ordinals[BracketCommand.SingleElimination.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[BracketCommand.DoubleEliminationFull.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[BracketCommand.DoubleEliminationAbbreviated.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[BracketCommand.ClearAllResults.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[BracketCommand.DeleteAllMatches.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}
}
