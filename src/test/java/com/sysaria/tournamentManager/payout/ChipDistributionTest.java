package com.sysaria.tournamentManager.payout;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class ChipDistributionTest {

	private static BlindLevel[] levels() {
		Vector<PayoutEntry> entries = PayoutTable.getInstance().getEntries();
		BlindLevel[] levels = new BlindLevel[entries.size()];
		for (int i = 0; i < levels.length; i++) {
			levels[i] = entries.get(i).getLevel();
		}
		return levels;
	}

	private static int[] counts(ChipDistribution distribution, BlindLevel[] levels) {
		int[] counts = new int[levels.length];
		for (int i = 0; i < levels.length; i++) {
			counts[i] = distribution.getChips(levels[i]);
		}
		return counts;
	}

	private static double value(int[] counts, BlindLevel[] levels) {
		double value = 0;
		for (int i = 0; i < levels.length; i++) {
			value += counts[i] * levels[i].getValue();
		}
		return value;
	}

	@Test
	void defaultTableListsSixDenominationsAndAStackAddsUpToTheBudget() {
		Vector<PayoutEntry> entries = PayoutTable.getInstance().getEntries();
		double[] values = new double[entries.size()];
		int[] payouts = new int[entries.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = entries.get(i).getLevel().getValue();
			payouts[i] = entries.get(i).getPayout();
			assertTrue(entries.get(i).getLevel().getChipSet() == entries.get(0).getLevel().getChipSet());
		}
		assertArrayEquals(new double[] { 5, 25, 100, 500, 1000, 5000 }, values);
		assertArrayEquals(new int[] { 40, 30, 20, 10, 0, 0 }, payouts);

		// 2 players, 1000 each: filling gives 10x5 + 10x25 + 7x100 = 27 chips; exchanging four 25s
		// for a 100 and five 100s for a 500 brings it down to 20.
		BlindLevel[] levels = levels();
		int[] counts = counts(new ChipDistribution(2, 1000, 20, levels, levels[0]), levels);
		assertArrayEquals(new int[] { 10, 6, 3, 1, 0, 0 }, counts);
		assertEquals(1000, value(counts, levels));
		int chips = 0;
		for (int i = 0; i < levels.length; i++) {
			assertTrue(counts[i] * 2 <= levels[i].getCount());
			chips += counts[i];
		}
		assertEquals(20, chips);
	}

	@Test
	void exchangeGivesUpWhenNothingFitsAndOvershootIsTrimmedFromTheTop() {
		BlindLevel[] levels = levels();
		// No exchange gets below 20 chips: the search gives up there instead of looping.
		int[] counts = counts(new ChipDistribution(2, 1000, 14, levels, levels[0]), levels);
		assertArrayEquals(new int[] { 10, 6, 3, 1, 0, 0 }, counts);

		// Starting at the 25s leaves the 5s out: 10x25 + 7x100 + 1x500 overshoots by 450, which is
		// trimmed from the top down, four 100s and two 25s.
		counts = counts(new ChipDistribution(2, 1000, 40, levels, levels[1]), levels);
		assertArrayEquals(new int[] { 0, 8, 3, 1, 0, 0 }, counts);
		assertEquals(1000, value(counts, levels));
	}
}
