package com.sysaria.tournamentManager.model;

/** The kinds of report printed or shown for a tournament. */
public enum ReportStyle {
	BettingSchedule, Checklist, ChipCase, ChipDistribution, EventLog, SeatingByTable
}
