package com.sysaria.tournamentManager.bracketview;

/** What the run button of an event does: draw a bracket, or take its results or matches away. */
public enum BracketCommand {
	SingleElimination, DoubleEliminationFull, DoubleEliminationAbbreviated, ClearAllResults, DeleteAllMatches
}
