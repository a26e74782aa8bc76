package com.sysaria.tournamentManager.bracket.model;

/** A candidate pairing of two players, weighed by how often they met. */
public class Match {
	private final StandingsRecord first;

	private final StandingsRecord second;

	private final int headToHead;

	Match(TournamentStatistics statistics, StandingsRecord first, StandingsRecord second, int headToHead, Object marker) {
		this.first = first;
		this.second = second;
		this.headToHead = headToHead;
	}

	public StandingsRecord getFirst() {
		return first;
	}

	public StandingsRecord getSecond() {
		return second;
	}

	public int getHeadToHead() {
		return headToHead;
	}
}
