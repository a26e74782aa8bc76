/*
 * Builds a shared score table indexed by five rank values and uses it to find the best score a
 * pocket and a board can make. The constructor fills the static scores array, and lookup,
 * lookupCards, maxScore and bestMatchup only read it. Every five-rank combination drawn from Eight
 * down to Two plus Ace gets a score from 1 to 56, larger for lower cards, and other entries keep
 * Java's default 0. Suits are never consulted.
 */
package com.sysaria.tournamentManager.poker;

public class HandMatchup {

	private static boolean initialized = false;
	/**
	 * Indexed by the getIntValue of five ranks in any order, so every index must be below 15;
	 * storeScore writes each combination under all of its orderings, so lookups need not sort
	 * their arguments.
	 */
	private static int[][][][][] scores = new int[15][15][15][15][15];
	public static final int zero = 0;
    private static final String[] labels;

    static {
        // XOR-decode the stored texts with a five-byte key
        String[] texts = new String[2];
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        if (length > 0) do {
            int key;
            // The key cycles every five characters: i % 5 picks it, so characters 0 and 5 use the
            // same value.
            switch (i % 5) {
                case 0: key = 0x71; break;
                case 1: key = 0x6f; break;
                case 2: key = 0x69; break;
                case 3: key = 0x73; break;
                default: key = 0x5d; break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < length);
        texts[0] = new String(chars).intern();
        chars = "".toCharArray();
        length = chars.length;
        i = 0;
        if (length > 0) do {
            int key;
            switch (i % 5) {
                case 0: key = 0x71; break;
                case 1: key = 0x6f; break;
                case 2: key = 0x69; break;
                case 3: key = 0x73; break;
                default: key = 0x5d; break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < length);
        texts[1] = new String(chars).intern();
        // labels[1] prefixes the first result main prints and labels[0] the second.
        labels = texts;
    }

	public HandMatchup() {
		fillTable();
	}

	/**
	 * Walks the eight ranks as index combinations m < n < p < q < r in lexicographic order, C(8,5)
	 * = 56 of them, numbering them from 1. The first, Eight-Seven-Six-Five-Four, scores 1 and the
	 * last, Five-Four-Three-Two-Ace, scores 56. While Flags.stop is nonzero, each loop ends after
	 * its first pass.
	 */
	private static void fillTable() {
		final int stop = Flags.stop;
		if (initialized) return;
		Rank[] deck = new Rank[5];
		// Ordered from highest to lowest with Ace last, so combinations holding lower cards come
		// later and get larger scores.
		final Rank[] ranks = 
			{ Rank.Eight, Rank.Seven, Rank.Six, Rank.Five,
				Rank.Four, Rank.Three, Rank.Two, Rank.Ace };
		final int max = ranks.length;
		int score = 1;
		// Each bound leaves room for the remaining picks: with max 8, m stops at 3 so that r can
		// still reach index 7.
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
							score++;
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
	 * Stores score under every ordering of the five ranks by choosing five different positions m,
	 * n, p, q and r, which gives 5! = 120 writes. The distinctness skips apply only while
	 * Flags.stop is zero.
	 */
	private static void storeScore(Rank[] deck, int score) {
		final int stop = Flags.stop;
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
	 * Takes raw rank values. With more than five, it tries every five-element subset and keeps the
	 * largest; seven ranks, for example, give C(7,5) = 21 lookups. Exactly five is a single
	 * lookup, and fewer return 0. A result of 0 also means that no subset was in the table.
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

	/**
	 * Only the ranks of the cards index the table, so suits do not affect the result.
	 */
	public int lookupCards(Card card1, Card card2, Card card3, Card card4, Card card5) {
		return scores[card1.getRank().getIntValue()][card2.getRank().getIntValue()][card3
				.getRank().getIntValue()][card4.getRank().getIntValue()]
				[card5.getRank().getIntValue()];
	}

	public int lookup(int rank1, int rank2, int rank3, int rank4, int rank5) {
		return scores[rank1][rank2][rank3][rank4][rank5];
	}

	/**
	 * For the first hand, Ace and Two from the pocket with Three, Five and Four from the board
	 * form Five-Four-Three-Two-Ace, the top score of 56. In the second hand, every pocket pair
	 * holds a King, Queen or Jack, which are ranks absent from fillTable's list.
	 */
	public static void main(String[] args) {
		HandMatchup hm = new HandMatchup();
		Card[] myhand = { new Card(Rank.Ace, Suit.Clubs), new Card(Rank.Two, Suit.Diamonds),
			new Card(Rank.Three, Suit.Hearts), new Card(Rank.Four, Suit.Spades)};
		Card[] yourhand = { new Card(Rank.Ace, Suit.Spades), new Card(Rank.King, Suit.Spades),
			new Card(Rank.Queen, Suit.Hearts), new Card(Rank.Jack, Suit.Hearts)};
		Card[] hand = { new Card(Rank.Three, Suit.Spades), new Card(Rank.Five, Suit.Diamonds),
			new Card(Rank.Four, Suit.Spades), new Card(Rank.Four, Suit.Diamonds),
			new Card(Rank.Five, Suit.Clubs)};
		int myHand = hm.bestMatchup(myhand, hand);
		System.out.println(labels[1] + myHand);
		int yourHand = hm.bestMatchup(yourhand, hand);
		System.out.println(labels[0] + yourHand);
	}

	/**
	 * Scores each pair of pocket cards with each three board cards, so exactly two pocket cards
	 * and three board cards form every hand; four pocket cards and five board cards give 6 × 10 =
	 * 60 lookups. The highest score wins. The result is 0 when no combination is in the table or
	 * when either array is too short to form one.
	 */
	public int bestMatchup(Card[] pocket, Card[] deck) {
		final int stop = Flags.stop;
		int best = 0;
		int o = 0;
		final int pocketSize = pocket.length;
		final int deckSize = deck.length;
		for (int i = 0; i < pocketSize - 1; i++) {
			for (int j = i + 1; j < pocketSize; j++) {
				for (int k = 0; k < deckSize - 2; k++) {
					for (int m = k + 1; m < deckSize - 1; m++) {
						for (int n = m + 1; n < deckSize; n++) {
							int handScore = lookupCards(pocket[i], pocket[j],
									deck[k], deck[m], deck[n]);
							if (handScore > best)
								best = handScore;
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
		return best;
	}
}
