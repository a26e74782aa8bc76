package com.sysaria.tournamentManager.ui4;

/** The result a {@link TournamentException} carries. */
public class TournamentResult {
}
