package com.sysaria.tournamentManager.ui;

/** The level a break of the schedule is played at. */
public enum MatchLevel {
	LOW, MEDIUM, HIGH
}
