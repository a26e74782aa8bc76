package com.sysaria.tournamentManager.payout;

import java.util.Vector;

public class ChipDistribution
{
	private int[] chips;
	private BlindLevel[] levels;
	private double budget;
	private int maxChips;
	private BlindLevel startLevel;
	private int players;
	private Vector<ChipCandidate> candidates = new Vector<ChipCandidate>();
	
	public ChipDistribution(int players, double budget, int maxChips, BlindLevel[] levels, BlindLevel startLevel)
	{
		this.levels = levels;
		this.chips = new int[this.levels.length];
		this.maxChips = maxChips;
		this.budget = budget;
		this.startLevel = startLevel;
		this.players = players;
		this.buildCandidates();
		this.search();
	}
	
	private void search()
	{
		/*
		 * Fill each level from the start level upwards until the budget is
		 * reached, then remove chips from the top while the total exceeds
		 * the budget by at least one chip's value.  Afterwards, while there
		 * are too many chips, apply exchange candidates.
		 */
		int startPosition = 0;
		for ( int i = 0; i < levels.length; ++i ) {
			if ( levels[i] == startLevel ) {
				startPosition = i;
			}
		}
		for ( int i = startPosition; i < levels.length; ++i ) {
			int maxChipsForLevel = (int) Math.floor(levels[i].getCount()/players);
			while ( weightedTotal() < budget & chips[i] < maxChipsForLevel ) {
				++chips[i];
			}
		}
		for ( int i = levels.length - 1; i >= startPosition; --i ) {
			while ( weightedTotal() - budget >= levels[i].getValue() ) {
				--chips[i];
			}
		}
		while ( totalChips() > maxChips ) {
			boolean adjusted = false;
			int mostUseful = 0;
			for ( int i = startPosition; i < levels.length; ++i ) {
				if ( chips[i] > 0 ) {
					mostUseful = i;
				}
			}
			for ( int i = 0; i < candidates.size(); ++i ) {
				if ( totalChips() > maxChips ) {
					ChipCandidate candidate = candidates.get(i);
					if ( ChipCandidate.levelOf(candidate).getValue() <= levels[mostUseful].getValue() ) {
						if ( ChipCandidate.applyOf(candidate) ) {
							adjusted = true;
						}
					}
				}
			}
			/*
			 * Nothing applied so far: try every candidate regardless of level.
			 */
			if ( !adjusted ) {
				for ( int i = 0; i < candidates.size(); ++i ) {
					if ( totalChips() > maxChips ) {
						if ( ChipCandidate.applyOf(candidates.get(i)) ) {
							adjusted = true;
						}
					}
				}
			}
			if ( !adjusted ) {
				return;
			}
		}
	}
	
	private void buildCandidates()
	{
		/*
		 * For each level, enumerate combinations of lower-denomination
		 * chips (up to "multiple" of each) and keep those whose value
		 * exactly equals one chip of that level.
		 */
		for ( int tier = 1; tier < levels.length; ++tier ) {
			int[] counts = new int[levels.length];
			int multiple = (int) (levels[tier].getValue() / levels[tier - 1].getValue());
			counts[tier] = -1;
			for ( int i = 0; i < tier; ++i ) {
				counts[i] = multiple;
			}
			boolean done = false;
			while ( ! done ) {
				double sumOfLittleThings = 0;
				for ( int aTier = 0; aTier < levels.length; ++aTier ) {
					sumOfLittleThings += levels[aTier].getValue() * counts[aTier];
				}
				if ( sumOfLittleThings == 0 ) {
					candidates.add(new ChipCandidate(this, levels[tier], levels, counts, null));
				}
				/*
				 * Step to the next combination, counting down.
				 */
				boolean incremented = false;
				int tierToIncrement = 0;
				while ( ! incremented ) {
					--counts[tierToIncrement];
					if ( counts[tierToIncrement] < 0 ) {
						if ( tierToIncrement == tier - 1 ) {
							done = true;
							break;
						}
						counts[tierToIncrement] = multiple;
						++tierToIncrement;
					} else {
						incremented = true;
					}
				}
			}
		}
	}

	private int totalChips()
	{
		int count = 0;
		for ( int i = 0; i < chips.length; count += chips[i], ++i);
		return count;
	}
	
	public void setChips(BlindLevel level, int howMany)
	{
		for ( int i = 0; i < levels.length; ++i ) {
			if ( levels[i] == level ) {
				chips[i] = howMany;
			}
		}
	}
	
	public int getChips(BlindLevel level)
	{
		for ( int i = 0; i < levels.length; ++i ) {
			if ( levels[i] == level ) {
				return chips[i];
			}
		}
		return 0;
	}
	
	private double weightedTotal()
	{
		double sum = 0;
		for ( int i = 0; i < chips.length; ++i ) {
			sum += levels[i].getValue() * chips[i];
		}
		return sum;
	}
	
	static int[] chipsOf(ChipDistribution dist)
	{
		return dist.chips;
	}

	static int playersOf(ChipDistribution dist)
	{
		return dist.players;
	}
}
