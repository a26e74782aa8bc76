package com.sysaria.tournamentManager.model.tournament.draw;

/**
 * How the positions of a bracket are paired: the first with the last (fold), the first with the
 * first of the second half (slide), or each with its neighbour (adjacent).
 */
public enum PairingOption {
	Fold, Slide, Adjacent
}
