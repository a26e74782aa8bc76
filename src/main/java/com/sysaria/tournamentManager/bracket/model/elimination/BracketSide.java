package com.sysaria.tournamentManager.bracket.model.elimination;

/** The slot of the next match that a match's winner takes: the upper or the lower one. */
public enum BracketSide {
	Top, Bottom
}
