/*
 * Holds one player's seat in a match. The player may be null for an empty seat. setScores replaces
 * all three scores together, so BracketMatch.setScore changes only the first by passing the other
 * two back unchanged.
 */
package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;

/**
 * A player's place in a match: who sits there, the scores made, and where and
 * when the match is played.
 */
public class MatchSlot implements Serializable {
	public static final long serialVersionUID = 1L;

	private final StandingsRecord player;

	private int primaryScore;
	private int secondaryScore;
	private int tertiaryScore;

	private String venue = "";
	private int startMinute;
	private int durationMinutes;
	private int courtNumber;

	public MatchSlot(StandingsRecord player) {
		this.player = player;
	}

	public StandingsRecord getPlayer() {
		return player;
	}

	public String getPlayerName() {
		// An empty seat reads as an empty name, so labels and exception messages built from it
		// need no null check.
		return player == null ? "" : player.getName();
	}

	public int getPrimaryScore() {
		return primaryScore;
	}

	public int getSecondaryScore() {
		return secondaryScore;
	}

	public int getTertiaryScore() {
		return tertiaryScore;
	}

	public void setScores(int primary, int secondary, int tertiary) {
		primaryScore = primary;
		secondaryScore = secondary;
		tertiaryScore = tertiary;
	}

	public String getVenue() {
		return venue;
	}

	public int getStartMinute() {
		return startMinute;
	}

	public int getDurationMinutes() {
		return durationMinutes;
	}

	public int getCourtNumber() {
		return courtNumber;
	}
}
