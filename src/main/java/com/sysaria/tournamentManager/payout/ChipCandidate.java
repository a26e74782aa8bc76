package com.sysaria.tournamentManager.payout;

/**
 * A set of lower-denomination chips that can be exchanged for one chip
 * of a given level within a ChipDistribution.
 */
class ChipCandidate
{
	final ChipDistribution owner;
	private BlindLevel level;
	private BlindLevel[] levels;
	private int[] counts;
	
	private ChipCandidate(
		ChipDistribution dist,
		BlindLevel level,
		BlindLevel[] levels,
		int[] counts)
	{
		this.owner = dist;
		this.level = level;
		this.levels = levels;
		this.counts = new int[counts.length];
		for ( int i = 0; i < counts.length; this.counts[i] = counts[i], ++i );
	}

	private BlindLevel getLevel()
	{
		return level;
	}

	private boolean tryApply()
	{
		int[] test = new int[ChipDistribution.chipsOf(owner).length];
		int[] originalStrides = new int[ChipDistribution.chipsOf(owner).length];
		int[] newStrides = new int[ChipDistribution.chipsOf(owner).length];
		for ( int i = 0; i < ChipDistribution.chipsOf(owner).length - 1; ++i ) {
			originalStrides[i] =
				ChipDistribution.chipsOf(owner)[i] - ChipDistribution.chipsOf(owner)[i + 1];
		}
		/*
		 * Apply the exchange to a copy -- fail if a level would go negative
		 * or need more chips than are available for all players.
		 */
		for ( int i = 0; i < ChipDistribution.chipsOf(owner).length; ++i ) {
			test[i] = ChipDistribution.chipsOf(owner)[i] - counts[i];
			if ( test[i] < 0 ) {
				return false;
			}
			if ( test[i] * ChipDistribution.playersOf(owner) > levels[i].getCount() ) {
				return false;
			}
		}
		/*
		 * Reject if a negative difference between neighbouring levels
		 * becomes smaller than it was before.
		 */
		for ( int i = 0; i < test.length - 1; ++i ) {
			newStrides[i] = test[i] - test[i + 1];
			if ( newStrides[i] < 0 ) {
				if ( newStrides[i] < originalStrides[i] ) {
						return false;
				}
			}
		}
		/*
		 * If we made it this far -- apply the change.
		 */
		for ( int i = 0; i < ChipDistribution.chipsOf(owner).length; ++i ) {
			ChipDistribution.chipsOf(owner)[i] = test[i];
		}
		return true;
	}
	
	static BlindLevel levelOf(ChipCandidate chipCandidate) {
		return chipCandidate.getLevel();
	}

	static boolean applyOf(ChipCandidate chipCandidate) {
		return chipCandidate.tryApply();
	}

	ChipCandidate(ChipDistribution dist, BlindLevel level, BlindLevel[] levels, int[] counts, CandidateTag tag)
	{
		this(dist, level, levels, counts);
	}
}
