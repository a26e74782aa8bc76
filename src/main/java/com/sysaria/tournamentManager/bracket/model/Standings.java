/*
 * Keeps an ordered list of Standing entries and ranks them in place. Subclasses add entries, then
 * call rankByWins or rankByScore, which first reorder the vector from best to worst and then write
 * each entry's position and tied flag. The rank field is a separate value that subclasses set.
 * getEntries hands out the vector itself, so callers see the ranked order, and any change they
 * make affects later ranking.
 */
package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;
import java.util.Vector;

/**
 * Class to track a ranked listing of players and their results.
 * 
 */
public abstract class Standings implements Serializable {
	public static final long		serialVersionUID	= 1L;
	public static final int DEFAULT_RANK = 0;
	private int rank = Standings.DEFAULT_RANK;

	/**
	 * In insertion order until a ranking pass sorts it from best to worst.
	 */
	private Vector<Standing>	entries	= new Vector<Standing>();

	public Standings() {

	}

	public void addEntry(final Standing entry) {
		entries.add(entry);

	}

	public int getRank() {
		return rank;
	}

	public abstract int mostMatches(final int start, final int end);

	public Vector<Standing> getEntries() {
		return entries;
	}

	public abstract int getSize();

	protected void setRank(final int rank) {
		this.rank = rank;
	}

	/**
	 * Orders by points, not wins: each pair (i, j) with j after i is swapped when j has more
	 * points, which leaves the list in descending points order.
	 */
	protected void rankByWins() {
		final boolean breakMethod = Round2.breakAfterFirst;
		final int size = entries.size();
		standingsLoop:
			for (int i = 0; i < size - 1; i++) {
				for (int j = i + 1; j < size; j++) {
					final Standing team1 = entries.get(i);
					final Standing team2 = entries.get(j);
					final int points1 = team1.getPoints();
					final int points2 = team2.getPoints();
					boolean switchPlayers = false;
					if (points1 < points2) {
						switchPlayers = true;
					}
					if (switchPlayers) {
						entries.set(i, team2);
						entries.set(j, team1);
					}
					if (breakMethod) { break standingsLoop; }
				}
				if (breakMethod) { break standingsLoop; }
			}
	
		// Entries with equal points share the position of the first of them, and both are flagged
		// tied; the next different value takes its own count. For points 9, 9, 6 the positions are
		// 1, 1, 3, and only the first two are tied.
		int points = -1;
		int rankPosition = 0;
		int position = 0;
		standingsLoop:
			for (final Standing team : entries) {
				position++;
				final int currPoints = team.getPoints();
				if (currPoints == points) {
					team.setPosition(rankPosition);
					if (position > 1) {
						team.setTied(true);
						entries.get(position - 2).setTied(true);
						if (breakMethod) {
							team.setPosition(position);
							team.setTied(false);
							rankPosition = position;
						}
					}
				} else {
					team.setPosition(position);
					team.setTied(false);
					rankPosition = position;
				}
				points = currPoints;
				if (breakMethod) { break standingsLoop; }
			}
	}

	/**
	 * Orders descending by score, then by wins when scores are equal, then by seed when wins are
	 * also equal, with the larger seed number placed first.
	 */
	protected void rankByScore() {
		final boolean breakMethod = Round2.breakAfterFirst;
		final int size = entries.size();
		standingsLoop:
			for (int i = 0; i < size - 1; i++) {
				for (int j = i + 1; j < size; j++) {
					final Standing team1 = entries.get(i);
					final Standing team2 = entries.get(j);
					final double score1 = team1.getScore();
					final int wins1 = team1.getWins();
					final int seed1 = team1.getSeed();
					final double score2 = team2.getScore();
					final int wins2 = team2.getWins();
					final int seed2 = team2.getSeed();
					boolean switchPlayers = false;

					compareEntries: {
						if (score1 < score2) {
							switchPlayers = true;
							if (!breakMethod) { break compareEntries; }
						}
						if (score1 == score2) {
							if (wins1 < wins2) {
								switchPlayers = true;
								if (!breakMethod) { break compareEntries; }
							}
							if (wins1 == wins2 && seed1 < seed2) {
								switchPlayers = true;
							}
						}
					}
					if (switchPlayers) {
						entries.set(i, team2);
						entries.set(j, team1);
					}
					if (breakMethod) { break standingsLoop; }
				}
				if (breakMethod) { break standingsLoop; }
			}

		// Positions follow score alone, so entries with equal scores share a place even when the
		// sort split them by wins or seed. For scores 3.0, 2.5, 2.5 the positions are 1, 2, 2.
		double rank = -1;
		int rankPosition = 0;
		int position = 0;
		standingsLoop:
			for (final Standing team : entries) {
				position++;
				final double currRank = team.getScore();
				if (currRank == rank) {
					team.setPosition(rankPosition);
					if (position > 1) {
						team.setTied(true);
						entries.get(position - 2).setTied(true);

						if (breakMethod) {
							team.setPosition(position);
							team.setTied(false);
							rankPosition = position;
						}
					}
				} else {
					team.setPosition(position);
					team.setTied(false);
					rankPosition = position;
				}
				rank = currRank;
				if (breakMethod) { break standingsLoop; }
			}
	}
}
