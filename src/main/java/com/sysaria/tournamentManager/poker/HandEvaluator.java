/*
 * Builds two static five-dimensional lookup tables, indexed by the five cards' rank values, that
 * give every five-card poker hand a strength from 1 to 7462, where higher beats lower. One table
 * holds hands whose cards share a suit and the other holds all the rest. initTables fills both
 * once, under a lock, the first time a HandEvaluator is constructed. rankOfFive picks a table from
 * the cards' suit bytes. bestHoldemRank and bestFiveCardRank call it on every five-card
 * combination and keep the maximum. categoryOf maps a strength back to its hand category by the
 * fixed bands declared below.
 */
package com.sysaria.tournamentManager.poker;

public class HandEvaluator
{

	/**
	 * Each category owns a contiguous band, and bands are ordered by hand strength. Sizes match
	 * the distinct hands per category: 1277 high-card hands (C(13,5)=1287 minus 10 straights),
	 * 2860 one pair (13·C(12,3)), 858 two pair (78·11), 858 trips (13·C(12,2)), 10 straights, 1277
	 * flushes, 156 full houses and quads (13·12), and 9 straight flushes plus the royal flush.
	 */
	static private final int ROYAL_FLUSH = 7462;
	static private final int STRAIGHT_FLUSH_LAST = 7461;
	static private final int STRAIGHT_FLUSH_FIRST = 7453;
	static private final int FOUR_OF_A_KIND_LAST = 7452;
	static private final int FOUR_OF_A_KIND_FIRST = 7297;
	static private final int FULL_HOUSE_LAST = 7296;
	static private final int FULL_HOUSE_FIRST = 7141;
	static private final int FLUSH_LAST = 7140;
	static private final int FLUSH_FIRST = 5864;
	static private final int STRAIGHT_LAST = 5863;
	static private final int STRAIGHT_FIRST = 5854;
	static private final int THREE_OF_A_KIND_LAST = 5853;
	static private final int THREE_OF_A_KIND_FIRST = 4996;
	static private final int TWO_PAIR_LAST = 4995;
	static private final int TWO_PAIR_FIRST = 4138;
	static private final int ONE_PAIR_LAST = 4137;
	static private final int ONE_PAIR_FIRST = 1278;
	static private final int HIGH_CARD_LAST = 1277;
	static private final int HIGH_CARD_FIRST = 1;

	/**
	 * Both tables are static, so every HandEvaluator instance shares them; cells never written by
	 * initTables stay 0.
	 */
	static private int[][][][][]	flushTable;
	static private int[][][][][]	nonFlushTable;
	/**
	 * Guards initTables so the tables are filled once; set false by the static block, which runs
	 * before any constructor.
	 */
	static private boolean				initialized;

	/**
	 * Initialize the lookup tables
	 */
	static private synchronized void initTables()
	{
		
		boolean breakFlag = Flags.breakFlag != 0;
		
		// The method is synchronized, so a second caller waits here and then returns without
		// refilling the tables.
		if (initialized)
		{
			return;
		}
		
		int i;
		int j;
		int k;
		int l;
		int m;
		int handRank;
		int flushRank;
		Rank[] hand = new Rank[5];
		// Each category counter starts at the top of its band and is decremented, because the
		// loops below visit hands from strongest to weakest.
		int topHandRank = HIGH_CARD_LAST;
		int topPairRank = ONE_PAIR_LAST;
		int topTwoPairRank = TWO_PAIR_LAST;
		int topThreeOfAKindRank = THREE_OF_A_KIND_LAST;
		// Straight counters start one below their band and are pre-incremented, because the
		// straights are listed weakest first (wheel first).
		int topStraightRank = STRAIGHT_FIRST - 1;
		int topFlushRank = FLUSH_LAST;
		int topFullHouseRank = FULL_HOUSE_LAST;
		int topFourOfAKindRank = FOUR_OF_A_KIND_LAST;
		int topStraightFlushRank = STRAIGHT_FLUSH_FIRST - 1;

		Rank[] ranks = new Rank[] { Rank.Two,
																Rank.Three,
																Rank.Four,
																Rank.Five,
																Rank.Six,
																Rank.Seven,
																Rank.Eight,
																Rank.Nine,
																Rank.Ten,
																Rank.Jack,
																Rank.Queen,
																Rank.King,
																Rank.Ace };

		// Five strictly descending rank indices i>j>k>l>m enumerate every set of five distinct
		// ranks, with the highest cards first.
		for (i = 12; i >= 5; i--)
		{
			hand[0] = ranks[i];
			for (j = i - 1; j >= 3; j--)
			{
				hand[1] = ranks[j];
				for (k = j - 1; k >= 2; k--)
				{
					hand[2] = ranks[k];
					for (l = k - 1; l >= 1; l--)
					{
						hand[3] = ranks[l];
						for (m = l - 1; m >= 0; m--)
						{
							hand[4] = ranks[m];
							// straights and the wheel are ranked separately
							if (((i == j + 1) & (j == k + 1) & (k == l + 1) & (l == m + 1)) &! breakFlag )
							{
								continue;
							}
							if (((i == 12) & (j == 3) & (k == 2) & (l == 1) & (m == 0)) & !breakFlag )
							{
								continue;
							}
							// The first stored hand is A K Q J 9, which gets 1277, because A K Q J
							// T is skipped as a straight; the last is 7 5 4 3 2, which gets 1.
							handRank = topHandRank--;
							storeNonFlushRank(hand, handRank);
							if (breakFlag)
								break;
						}
						if (breakFlag)
							break;
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// For one pair, i is the paired rank and j>k>l are three kickers that must all differ from
		// i. The skips keep the count at 12 choose 3 = 220 kickers per pair rank.
		for (i = 12; i >= 0; i--)
		{
			hand[0] = ranks[i];
			hand[1] = ranks[i];
			for (j = 12; j >= 2; j--)
			{
				if (j == i && !breakFlag)
				{
					continue;
				}
				hand[2] = ranks[j];
				for (k = j - 1; k >= 1; k--)
				{
					if (k == i && !breakFlag)
					{
						continue;
					}
					hand[3] = ranks[k];
					for (l = k - 1; l >= 0; l--)
					{
						if (l == i && !breakFlag)
						{
							continue;
						}
						hand[4] = ranks[l];
						handRank = topPairRank--;
						storeNonFlushRank(hand, handRank);
						if (breakFlag)
							break;
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// For two pair, i is the higher pair and j the lower; k walks all 13 ranks for the kicker
		// but stores only when it matches neither pair, giving 11 entries per pair combination.
		for (i = 12; i >= 1; i--)
		{
			hand[0] = ranks[i];
			hand[1] = ranks[i];
			for (j = i - 1; j >= 0; j--)
			{
				hand[2] = ranks[j];
				hand[3] = ranks[j];
				for (k = 12; k >= 0; k--)
				{
					if ((!((k == i) | (k == j)) | breakFlag))
					{
						hand[4] = ranks[k];
						handRank = topTwoPairRank--;
						storeNonFlushRank(hand, handRank);
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// For trips, i is the tripled rank and j>k are two distinct kickers other than i, giving
		// 66 entries per rank.
		for (i = 12; i >= 0; i--)
		{
			hand[0] = ranks[i];
			hand[1] = ranks[i];
			hand[2] = ranks[i];

			for (j = 12; j >= 1; j--)
			{
				if (j == i && !breakFlag)
				{
					continue;
				}
				hand[3] = ranks[j];
				for (k = j - 1; k >= 0; k--)
				{
					if (k == i && !breakFlag)
					{
						continue;
					}
					hand[4] = ranks[k];
					handRank = topThreeOfAKindRank--;
					storeNonFlushRank(hand, handRank);
					if (breakFlag)
						break;;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// Straights go into the non-flush table only. The wheel A-2-3-4-5 gets 5854, the lowest
		// straight, even though it contains an ace.
		hand[0] = Rank.Ace;
		hand[1] = Rank.Two;
		hand[2] = Rank.Three;
		hand[3] = Rank.Four;
		hand[4] = Rank.Five;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Two;
		hand[1] = Rank.Three;
		hand[2] = Rank.Four;
		hand[3] = Rank.Five;
		hand[4] = Rank.Six;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Three;
		hand[1] = Rank.Four;
		hand[2] = Rank.Five;
		hand[3] = Rank.Six;
		hand[4] = Rank.Seven;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Four;
		hand[1] = Rank.Five;
		hand[2] = Rank.Six;
		hand[3] = Rank.Seven;
		hand[4] = Rank.Eight;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Five;
		hand[1] = Rank.Six;
		hand[2] = Rank.Seven;
		hand[3] = Rank.Eight;
		hand[4] = Rank.Nine;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Six;
		hand[1] = Rank.Seven;
		hand[2] = Rank.Eight;
		hand[3] = Rank.Nine;
		hand[4] = Rank.Ten;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Seven;
		hand[1] = Rank.Eight;
		hand[2] = Rank.Nine;
		hand[3] = Rank.Ten;
		hand[4] = Rank.Jack;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Eight;
		hand[1] = Rank.Nine;
		hand[2] = Rank.Ten;
		hand[3] = Rank.Jack;
		hand[4] = Rank.Queen;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Nine;
		hand[1] = Rank.Ten;
		hand[2] = Rank.Jack;
		hand[3] = Rank.Queen;
		hand[4] = Rank.King;
		storeNonFlushRank(hand, ++topStraightRank);
		hand[0] = Rank.Ten;
		hand[1] = Rank.Jack;
		hand[2] = Rank.Queen;
		hand[3] = Rank.King;
		hand[4] = Rank.Ace;
		// Ten-to-ace is the tenth pre-increment, so it lands on 5863, the top of the straight
		// band.
		storeNonFlushRank(hand, ++topStraightRank);

		// Repeats the high-card enumeration for the flush table. Five distinct ranks of one suit
		// form a flush, and straights are again skipped because straight flushes are ranked below.
		for (i = 12; i >= 5; i--)
		{
			hand[0] = ranks[i];
			for (j = i - 1; j >= 3; j--)
			{
				hand[1] = ranks[j];
				for (k = j - 1; k >= 2; k--)
				{
					hand[2] = ranks[k];
					for (l = k - 1; l >= 1; l--)
					{
						hand[3] = ranks[l];
						for (m = l - 1; m >= 0; m--)
						{
							hand[4] = ranks[m];
							// straight flushes and the steel wheel are ranked separately
							if (((i == j + 1) & (j == k + 1) & (k == l + 1) & (l == m + 1)) &!breakFlag)
							{
								continue;
							}
							if (((i == 12) & (j == 3) & (k == 2) & (l == 1) & (m == 0)) &!breakFlag)
							{
								continue;
							}
							// Flush strengths run from 7140 for A K Q J 9 down to 5864, mirroring
							// the high-card order.
							flushRank = topFlushRank--;
							storeFlushRank(hand, flushRank);
							if (breakFlag)
								break;
						}
						if (breakFlag)
							break;
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// For full houses, i is the trips rank and j the pair rank, with 12 pairs per trips rank.
		// Example: trips Five (index 3) starts after 9 higher trips ranks × 12 = 108 entries, at
		// 7188. Sixes full is the ninth j value, giving 7180.
		for (i = 12; i >= 0; i--)
		{
			hand[0] = ranks[i];
			hand[1] = ranks[i];
			hand[2] = ranks[i];
			for (j = 12; j >= 0; j--)
			{
				if ((j == i) && (!breakFlag))
				{
					continue;
				}
				hand[3] = ranks[j];
				hand[4] = ranks[j];
				handRank = topFullHouseRank--;
				storeNonFlushRank(hand, handRank);
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// Four of a kind uses i for the quad rank and j for the kicker, filling 7452 down to 7297.
		for (i = 12; i >= 0; i--)
		{
			hand[0] = ranks[i];
			hand[1] = ranks[i];
			hand[2] = ranks[i];
			hand[3] = ranks[i];
			for (j = 12; j >= 0; j--)
			{
				if ((j == i) && (!breakFlag))
				{
					continue;
				}
				hand[4] = ranks[j];
				handRank = topFourOfAKindRank--;
				storeNonFlushRank(hand, handRank);
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}

		// Straight flushes are written only to the flush table. They start at 7453 for the steel
		// wheel and rise to 7461 for nine to king.
		hand[0] = Rank.Ace;
		hand[1] = Rank.Two;
		hand[2] = Rank.Three;
		hand[3] = Rank.Four;
		hand[4] = Rank.Five;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Two;
		hand[1] = Rank.Three;
		hand[2] = Rank.Four;
		hand[3] = Rank.Five;
		hand[4] = Rank.Six;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Three;
		hand[1] = Rank.Four;
		hand[2] = Rank.Five;
		hand[3] = Rank.Six;
		hand[4] = Rank.Seven;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Four;
		hand[1] = Rank.Five;
		hand[2] = Rank.Six;
		hand[3] = Rank.Seven;
		hand[4] = Rank.Eight;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Five;
		hand[1] = Rank.Six;
		hand[2] = Rank.Seven;
		hand[3] = Rank.Eight;
		hand[4] = Rank.Nine;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Six;
		hand[1] = Rank.Seven;
		hand[2] = Rank.Eight;
		hand[3] = Rank.Nine;
		hand[4] = Rank.Ten;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Seven;
		hand[1] = Rank.Eight;
		hand[2] = Rank.Nine;
		hand[3] = Rank.Ten;
		hand[4] = Rank.Jack;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Eight;
		hand[1] = Rank.Nine;
		hand[2] = Rank.Ten;
		hand[3] = Rank.Jack;
		hand[4] = Rank.Queen;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Nine;
		hand[1] = Rank.Ten;
		hand[2] = Rank.Jack;
		hand[3] = Rank.Queen;
		hand[4] = Rank.King;
		storeFlushRank(hand, ++topStraightFlushRank);
		hand[0] = Rank.Ten;
		hand[1] = Rank.Jack;
		hand[2] = Rank.Queen;
		hand[3] = Rank.King;
		hand[4] = Rank.Ace;
		// The royal flush takes the fixed top value instead of a tenth increment, which would also
		// have produced 7462.
		storeFlushRank(hand, ROYAL_FLUSH);

		// Set only after every store has finished, so a later call cannot see partly filled
		// tables.
		initialized = true;
	}

	/**
	 * Each construction goes through initTables, so the static tables are filled before any
	 * instance method can read them.
	 */
	public HandEvaluator() {initTables(); }
	
	/**
	 * Store a rank in the non-flush table. Every permutation of the hand is stored so that cards
	 * may be entered in any order.
	 */
	static private void storeNonFlushRank(Rank[] hand, int rank)
	{
		
		boolean breakFlag = Flags.breakFlag != 0;
		// The five nested indices pick every ordering of the five positions (5! = 120) and write
		// the same rank at each, so lookups do not depend on card order. Hands with repeated ranks
		// write some cells more than once, always with the same value.
		for (int i1 = 0; i1 < 5; i1++)
		{
			for (int i2 = 0; i2 < 5; i2++)
			{
				if ((i2 == i1) && (!breakFlag))
					continue;
				for (int i3 = 0; i3 < 5; i3++)
				{
					if (!((i3 == i1) | (i3 == i2)) | breakFlag)
					{
						for (int i4 = 0; i4 < 5; i4++)
						{
							if (!((i4 == i1) | (i4 == i2) | (i4 == i3)) | breakFlag)
							{
								for (int i5 = 0; i5 < 5; i5++)
								{
									if (!((i5 == i1) | (i5 == i2) | (i5 == i3) | (i5 == i4)) | breakFlag)
									{
										// Each Rank.getIntValue() must lie in 0..14 to fit the
										// 15-wide dimensions allocated in the static block.
										nonFlushTable[hand[i1].getIntValue()][hand[i2].getIntValue()][hand[i3]
																																			.getIntValue()][hand[i4].getIntValue()][hand[i5].getIntValue()] = rank;
									}
									if (breakFlag)
										break;
								}
							}
							if (breakFlag)
								break;
						}
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}
	}

	/**
	 * Store a rank in the flush table. Every permutation of the hand is stored so that cards may be
	 * entered in any order.
	 */
	static private void storeFlushRank(Rank[] hand, int rank)
	{
		
		boolean breakFlag = Flags.breakFlag != 0;
		// Uses the same 120-ordering scheme as storeNonFlushRank, but writes to flushTable.
		for (int i1 = 0; i1 < 5; i1++)
		{
			for (int i2 = 0; i2 < 5; i2++)
			{
				if ((i2 == i1) && (!breakFlag))
					continue;
				for (int i3 = 0; i3 < 5; i3++)
				{
					if (!((i3 == i1) | (i3 == i2)) | breakFlag)
					{
						for (int i4 = 0; i4 < 5; i4++)
						{
							if (!((i4 == i1) | (i4 == i2) | (i4 == i3)) | breakFlag)
							{
								for (int i5 = 0; i5 < 5; i5++)
								{
									if (!((i5 == i1) | (i5 == i2) | (i5 == i3) | (i5 == i4)) | breakFlag)
									{
										flushTable[hand[i1].getIntValue()][hand[i2].getIntValue()][hand[i3]
																																			 .getIntValue()][hand[i4].getIntValue()][hand[i5].getIntValue()] = rank;
									}
									if (breakFlag)
										break;
								}
							}
							if (breakFlag)
								break;
						}
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}
	}

	/**
	 * Look up the hand in the non-flush table.
	 */
	private int nonFlushLookup(Card c1, Card c2, Card c3, Card c4, Card c5)
	{
		// Returns 0 for any rank pattern that initTables never stored, such as five equal ranks.
		return nonFlushTable[c1.getRank().getIntValue()][c2.getRank().getIntValue()][c3.getRank()
																																				.getIntValue()][c4.getRank()
																																												.getIntValue()][c5.getRank().getIntValue()];
	}

	/**
	 * Look up the hand in the flush table.
	 */
	private int flushLookup(Card c1, Card c2, Card c3, Card c4, Card c5)
	{
		// Only five distinct ranks were stored here, so a rank pattern containing a pair reads 0.
		return flushTable[c1.getRank().getIntValue()][c2.getRank().getIntValue()][c3.getRank()
																																			.getIntValue()][c4.getRank()
																																											.getIntValue()][c5.getRank().getIntValue()];
	}

	/**
	 * Get the rank of a hand of five, using the look up table after determining whether or not the
	 * hand is a flush (ANDing the suit bytes and checking whether the result is non-zero).
	 */
	public int rankOfFive(Card c1, Card c2, Card c3, Card c4, Card c5)
	{
		// The AND is nonzero only if a bit is set in all five suit bytes, and that decides between
		// the two tables. Suits whose bytes overlap would therefore be treated as one.
		return (c1.getSuit().getSuitByte() & c2.getSuit().getSuitByte() & c3.getSuit().getSuitByte()
						& c4.getSuit().getSuitByte() & c5.getSuit().getSuitByte()) != 0 ? flushLookup(c1,
																																										 c2,
																																										 c3,
																																										 c4,
																																										 c5) : nonFlushLookup(c1,
																																																					c2,
																																																					c3,
																																																					c4,
																																																					c5);
	}

	/**
	 * Returns the best rank made of two hole cards and three board cards.
	 */
	public int bestHoldemRank(Card[] hole, Card[] board)
	{
		
		boolean breakFlag = Flags.breakFlag != 0;
		
		int n;
		int m;
		int hr;
		int bestRank = 0;

		int h = 0;
		int b = 0;
		int nofcardsHand = hole.length;
		int nofcardsBoard = board.length;

		// Uses exactly two cards from hole and three from board. With four hole cards and five
		// board cards, as in main, that is 6 × 10 = 60 evaluations. Fewer than two hole or three
		// board cards leaves bestRank at 0.
		for (h = 0; h < nofcardsHand - 1; h++)
		{
			for (n = h + 1; n < nofcardsHand; n++)
			{
				for (b = 0; b < nofcardsBoard - 2; b++)
				{
					for (m = b + 1; m < nofcardsBoard - 1; m++)
					{
						for (int k = m + 1; k < nofcardsBoard; k++)
						{
							hr = rankOfFive(hole[h], hole[n], board[b], board[m], board[k]);
							if (hr > bestRank)
							{
								// A strict comparison keeps the first combination that reaches the
								// maximum; only the number is returned, not the cards.
								bestRank = hr;
							}
							if (breakFlag)
								break;
						}
						if (breakFlag)
							break;
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}
		return bestRank;
	}

	/**
	 * Takes an array of cards and returns the best rank of any five of them.
	 */
	public int bestFiveCardRank(Card... cards)
	{
		
		boolean breakFlag = Flags.breakFlag != 0;
		
		int n;
		int m;
		int hr;
		int bestRank = 0;

		int n1 = 0;
		int n2 = 0;
		int nofCards = cards.length;

		// The upper bounds nofCards-4 … nofCards-1 keep five strictly increasing indices
		// n1<n<n2<m<k, so each five-card subset is ranked once; fewer than five cards returns 0.
		for (n1 = 0; n1 < nofCards - 4; n1++)
		{
			for (n = n1 + 1; n < nofCards - 3; n++)
			{
				for (n2 = n + 1; n2 < nofCards - 2; n2++)
				{
					for (m = n2 + 1; m < nofCards - 1; m++)
					{
						for (int k = m + 1; k < nofCards; k++)
						{

							hr = rankOfFive(cards[n1],
															cards[n],
															cards[n2],
															cards[m],
															cards[k]);
							if (hr > bestRank)
							{
								bestRank = hr;
							}
							if (breakFlag)
								break;
						}
						if (breakFlag)
							break;
					}
					if (breakFlag)
						break;
				}
				if (breakFlag)
					break;
			}
			if (breakFlag)
				break;
		}
		return bestRank;
	}

	/**
	 * Get the hand category of a hand in the interval [1:7462]
	 */
	public HandCategory categoryOf(int rank)
	{

		// The bands are disjoint, so at most one test matches; the non-short-circuit & still
		// evaluates both bounds.
		if ((rank >= HIGH_CARD_FIRST) &	(rank <= HIGH_CARD_LAST))			return HandCategory.Nothing;
		if ((rank >= ONE_PAIR_FIRST) &	(rank <= ONE_PAIR_LAST))			return HandCategory.OnePair;
		if ((rank >= TWO_PAIR_FIRST) &	(rank <= TWO_PAIR_LAST))			return HandCategory.TwoPair;
		if ((rank >= THREE_OF_A_KIND_FIRST) &	(rank <= THREE_OF_A_KIND_LAST))	return HandCategory.ThreeOfAKind;
		if ((rank >= STRAIGHT_FIRST) &	(rank <= STRAIGHT_LAST))			return HandCategory.Straight;
		if ((rank >= FLUSH_FIRST) &	(rank <= FLUSH_LAST))				return HandCategory.Flush;
		if ((rank >= FULL_HOUSE_FIRST) &	(rank <= FULL_HOUSE_LAST))			return HandCategory.FullHouse;
		if ((rank >= FOUR_OF_A_KIND_FIRST) &	(rank <= FOUR_OF_A_KIND_LAST))	return HandCategory.FourOfAKind;
		if ((rank >= STRAIGHT_FLUSH_FIRST) &	(rank <= STRAIGHT_FLUSH_LAST))return HandCategory.StraightFlush;
		if ((rank == ROYAL_FLUSH))			return HandCategory.RoyalFlush;
		// Reached for 0, which the best* methods return when no combination was evaluated, and for
		// any value above 7462 or below 1.
		return null;
	}

	/**
	 * Two prefixes that main prints before each rank, assigned once in the static block.
	 */
	private static final String[] labels;
	
	static
	{
		
		// decode the labels printed by main, then allocate the lookup tables
		
		String[] tmp = new String[2];

		char[] tmpvalue = "".toCharArray();

		for (int tmpCount = 0; tmpCount < tmpvalue.length; tmpCount++)
			tmpvalue[tmpCount] ^= (tmpCount % 5 == 0) ? 116 : ((tmpCount % 5 == 1) ? 71 : ((tmpCount % 5 == 2) ? 31 : ((tmpCount % 5 == 3) ? 41 : 80)));
		tmp[0] = new String(tmpvalue).intern();

		tmpvalue = "".toCharArray();

		for (int tmpCount = 0; tmpCount < tmpvalue.length; tmpCount++)
			tmpvalue[tmpCount] ^= (tmpCount % 5 == 0) ? 116 : ((tmpCount % 5 == 1) ? 71 : ((tmpCount % 5 == 2) ? 31 : ((tmpCount % 5 == 3) ? 41 : 80)));
		tmp[1] = new String(tmpvalue).intern();
		
		labels = tmp;

		// Each table has 15^5 = 759,375 int cells. Allocation happens here, before initTables can
		// run, because static initialization completes before the constructor does.
		flushTable = new int[15][15][15][15][15];
		nonFlushTable = new int[15][15][15][15][15];
		initialized = false;
		
	}
	
	/**
	 * Prints the ranks and categories of two sample hands.
	 */
	public static void main(String[] args)
	{
		HandEvaluator he = new HandEvaluator();

		Card[] hole1 = new Card[] { new Card(Rank.Six, Suit.Clubs),
																new Card(Rank.Six, Suit.Diamonds),
																new Card(Rank.Six, Suit.Hearts),
																new Card(Rank.Six, Suit.Spades) };

		Card[] hole2 = new Card[] { new Card(Rank.Ace, Suit.Spades),
																new Card(Rank.King, Suit.Spades),
																new Card(Rank.Queen, Suit.Hearts),
																new Card(Rank.Jack, Suit.Hearts) };
		Card[] board = new Card[] { new Card(Rank.Five, Suit.Spades),
																new Card(Rank.Five, Suit.Diamonds),
																new Card(Rank.Four, Suit.Spades),
																new Card(Rank.Four, Suit.Diamonds),
																new Card(Rank.Five, Suit.Clubs) };

		// Uses two sixes with the three fives (5 5 5 6 6), a full house ranked 7180 as traced in
		// the full-house loop.
		int handRank = he.bestHoldemRank(hole1, board);
		HandCategory hc = he.categoryOf(handRank);
		System.out.println(labels[1] + handRank + " " + hc.getName());
		// The board has only two spades, so no flush is possible. The best hand is A K with the
		// three fives: trips start after 9 × 66 = 594 entries, giving 5853 - 594 = 5259.
		handRank = he.bestHoldemRank(hole2, board);
		hc = he.categoryOf(handRank);
		System.out.println(labels[0] + handRank + " " + hc.getName());
	}
}
