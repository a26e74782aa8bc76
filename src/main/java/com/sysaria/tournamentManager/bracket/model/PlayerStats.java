/*
 * Counts one player's results: each record call adds one to its counter, recordPoints adds the
 * score, and reset zeroes everything. The ratio is stored rather than computed on read, so it
 * stays stale until updateRatio runs. The static getters read wins, losses, ties, byes and
 * forfeits by position.
 */
package com.sysaria.tournamentManager.bracket.model;

/** One player's counters in the tournament statistics. */
class PlayerStats {
	private int wins;
	private int losses;
	private int ties;
	private int byes;
	private int forfeits;
	private int matches;
	private double ratio;
	private int points;

	PlayerStats(TournamentStatistics statistics) {
	}

	void reset() {
		wins = 0;
		losses = 0;
		ties = 0;
		byes = 0;
		forfeits = 0;
		matches = 0;
		ratio = 0.0;
		points = 0;
	}

	void recordBye() {
		byes++;
	}

	void recordMatch() {
		matches++;
	}

	void recordPoints(int score) {
		points += score;
	}

	void recordWin() {
		wins++;
	}

	void recordLoss() {
		losses++;
	}

	void recordTie() {
		ties++;
	}

	/** Wins count whole, ties half, over the matches played. */
	void updateRatio() {
		// With 3 wins and 2 ties in 6 matches this gives (3 + 1.0) / 6 ≈ 0.667. With no matches it
		// gives 0.0 instead of dividing by zero.
		ratio = matches == 0 ? 0.0 : (wins + 0.5 * ties) / matches;
	}

	static int getFirst(PlayerStats stats) {
		return stats.wins;
	}

	static int getSecond(PlayerStats stats) {
		return stats.losses;
	}

	static int getThird(PlayerStats stats) {
		return stats.ties;
	}

	static int getFourth(PlayerStats stats) {
		return stats.byes;
	}

	static int getFifth(PlayerStats stats) {
		return stats.forfeits;
	}

	static int getPoints(PlayerStats stats) {
		return stats.points;
	}

	static double getRatio(PlayerStats stats) {
		return stats.ratio;
	}
}
