/*
 * Builds a static score table over the thirteen ranks, keyed by five rank values in any order, and
 * answers single lookups and best-of-subset queries from it. fillTable walks five rank patterns in
 * turn: five distinct ranks, one pair with three other ranks, three of a kind with two others,
 * three with a pair, and four with one other. It hands each combination to storeScore with a score
 * that falls by one per combination from 5316. storeScore records the score under all orderings
 * and prints it.
 */
package com.sysaria.tournamentManager.poker;

public class HandRankTable {

	private static boolean initialized = false;
	/**
	 * Rank patterns with two pairs belong to none of fillTable's sections, so their entries keep
	 * 0.
	 */
	private static int[][][][][] scores = new int[15][15][15][15][15];

	public HandRankTable() {
		fillTable();
	}

	private static void fillTable() {
		final int stop = Flags.stop;
		if (initialized) return;
		Rank[] deck = new Rank[5];
		final Rank[] ranks = 
			{ Rank.Ace, Rank.Two, Rank.Three, Rank.Four, Rank.Five, 
				Rank.Six, Rank.Seven, Rank.Eight, Rank.Nine, Rank.Ten, 
				Rank.Jack, Rank.Queen, Rank.King };
		final int max = ranks.length;
		// The five sections hold 1287 + 2860 + 858 + 156 + 156 = 5317 combinations, so the count
		// runs from 5316 down to 0. The final combination, four Kings with a Queen, receives 0.
		int score = 5316;
		// Five distinct ranks in index order, from Ace-Two-Three-Four-Five at 5316 down to
		// Nine-Ten-Jack-Queen-King at 4030.
		for (int m = 0; m < max - 4; m++) {
			deck[0] = ranks[m];
			for (int n = m + 1; n < max - 3; n++) {
				deck[1] = ranks[n];
				for (int p = n + 1; p < max - 2; p++) {
					deck[2] = ranks[p];
					for (int q = p + 1; q < max - 1; q++) {
						deck[3] = ranks[q];
						for (int r = q + 1; r < max; r++) {
							deck[4] = ranks[r];
							storeScore(deck, score);
							score--;
                            if (stop != 0) break;
						}
                        if (stop != 0) break;
					}
                    if (stop != 0) break;
				}
                if (stop != 0) break;
			}
            if (stop != 0) break;
		}
		// One pair of rank m with three other ranks n < p < q. Skipping any index equal to m
		// leaves C(12,3) = 220 kicker sets per pair, 2860 in all, scored 4029 down to 1170.
		for (int m = 0; m < max; m++) {
			deck[0] = ranks[m];
			deck[1] = ranks[m];
			for (int n = 0; n < max - 2; n++) {
                // These skips act only while Flags.stop is zero; when it is nonzero, every loop
                // ends after its first pass instead.
                if ((n == m) & (stop == 0)) continue;
				deck[2] = ranks[n];
				for (int p = n + 1; p < max - 1; p++) {
                    if ((p == m) & (stop == 0)) continue;
					deck[3] = ranks[p];
					for (int q = p + 1; q < max; q++) {
                        if ((q == m) & (stop == 0)) continue;
						deck[4] = ranks[q];
						storeScore(deck, score);
						score--;
                        if (stop != 0) break;
					}
                    if (stop != 0) break;
				}
                if (stop != 0) break;
			}
            if (stop != 0) break;
		}
		// Three of rank m with two other distinct ranks: 66 per rank, 858 in all, scored 1169 down
		// to 312.
		for (int m = 0; m < max; m++) {
			deck[0] = ranks[m];
			deck[1] = ranks[m];
			deck[2] = ranks[m];
			for (int n = 0; n < max - 1; n++) {
                if ((n == m) & (stop == 0)) continue;
				deck[3] = ranks[n];
				for (int p = n + 1; p < max; p++) {
                    if (p == m & stop == 0) continue;
					deck[4] = ranks[p];
					storeScore(deck, score);
					score--;
                    if (stop != 0) break;
				}
                if (stop != 0) break;
			}
            if (stop != 0) break;
		}
		// Three of rank m with a pair of any other rank j: 12 per rank, scored 311 down to 156.
		for (int m = 0; m < max; m++) {
			deck[0] = ranks[m];
			deck[1] = ranks[m];
			deck[2] = ranks[m];
			for (int j = 0; j < max; j++) {
                if ((j == m) & (stop == 0)) continue;
				deck[3] = ranks[j];
				deck[4] = ranks[j];
				storeScore(deck, score);
				score--;
                if (stop != 0) break;
			}
            if (stop != 0) break;
		}
		// Four of rank m with one other rank, scored 155 down to 0.
		for (int m = 0; m < max; m++) {
			deck[0] = ranks[m];
			deck[1] = ranks[m];
			deck[2] = ranks[m];
			deck[3] = ranks[m];
			for (int j = 0; j < max; j++) {
                if ((j == m) & (stop == 0)) continue;
				deck[4] = ranks[j];
				storeScore(deck, score);
				score--;
                if (stop != 0) break;
			}
            if (stop != 0) break;
		}
	}

	/**
	 * Writes score under every ordering of the five positions. When the ranks include a pair,
	 * orderings that only swap the paired cards hit the same entry with the same value.
	 */
	private static void storeScore(Rank[] deck, int score) {
		final int stop = Flags.stop;
		System.out.println(score);
		for (int m = 0; m < 5; m++) {
			for (int n = 0; n < 5; n++) {
                if ((n == m) & (stop == 0)) continue;
				for (int p = 0; p < 5; p++) {
                    if ((p == m | p == n) & (stop == 0)) continue;
					for (int q = 0; q < 5; q++) {
                        if (((q == m) | (q == n) | (q == p)) & (stop == 0))
                            continue;
						for (int r = 0; r < 5; r++) {
                            if (((r == m) | (r == n) | (r == p) | (r == q))
                                & (stop == 0)) continue;
							scores[deck[m].getIntValue()][deck[n].getIntValue()]
									[deck[p].getIntValue()][deck[q]
											.getIntValue()][deck[r]
											.getIntValue()] = score;
                            if (stop != 0) break;
						}
                        if (stop != 0) break;
					}
                    if (stop != 0) break;
				}
                if (stop != 0) break;
			}
            if (stop != 0) break;
		}
	}

	/**
	 * More than five ranks returns the largest score over all five-rank subsets, exactly five
	 * returns one lookup, and fewer return 0.
	 */
	public int maxScore(int[] deck) {
		final int stop = Flags.stop;
		if (deck.length > 5) {
			int max = 0;
			int score = 0;
			for (int i = 0; i < deck.length - 4; i++) {
				for (int j = i + 1; j < deck.length - 3; j++) {
					for (int k = j + 1; k < deck.length - 2; k++) {
						for (int m = k + 1; m < deck.length - 1; m++) {
							for (int n = m + 1; n < deck.length; n++) {
								int handScore = lookup(deck[i], deck[j],
										deck[k], deck[m], deck[n]);
								if (handScore > max)
									max = handScore;
                                if (stop != 0) break;
							}
                            if (stop != 0) break;
						}
                        if (stop != 0) break;
					}
                    if (stop != 0) break;
				}
                if (stop != 0) break;
			}
			return max;
		}
		else if (deck.length == 5) {
			return lookup(deck[0], deck[1], deck[2], deck[3], deck[4]);
		}
		else
			return 0;
	}

	public int lookup(int rank1, int rank2, int rank3, int rank4, int rank5) {
		return scores[rank1][rank2][rank3][rank4][rank5];
	}

	/**
	 * Building the table is the whole run; its output is the scores that storeScore prints.
	 */
	public static void main(String[] args) {
		new HandRankTable();
	}
}
