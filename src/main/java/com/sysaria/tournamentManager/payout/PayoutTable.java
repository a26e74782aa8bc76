/*
 * Keeps an ordered list of payout entries, each pairing a blind level with a payout, and supplies
 * one shared default table built on first request. getInstance builds that default through
 * createDefault, which puts together a single chip set and hands it to every level. The copy
 * constructor re-adds entries through addEntry, so each copied entry points at the new table while
 * reusing the source's BlindLevel objects.
 */
package com.sysaria.tournamentManager.payout;

import java.awt.Color;
import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.model.chips.Chip;
import com.sysaria.tournamentManager.model.chips.ChipSet;
import com.sysaria.tournamentManager.model.chips.Tier;

public class PayoutTable implements Serializable
{
	public static final long serialVersionUID = 0L;
	/**
	 * Built on the first getInstance call and then returned to every caller.
	 */
	private static PayoutTable instance = null;
	private Vector<PayoutEntry> entries = null;
	
	private PayoutTable()
	{
		entries = new Vector<PayoutEntry>();
	}
	
	/**
	 * A null source gives an empty table; otherwise entries are re-added in the source's order.
	 */
	public PayoutTable(PayoutTable blindSchedule)
	{
		super();
		entries = new Vector<PayoutEntry>();
		if ( blindSchedule == null ) {
			return;
		}
		for (PayoutEntry entry : blindSchedule.getEntries()){
			addEntry(entry.getLevel(), entry.getPayout());
		}
	}

	public void addEntry(BlindLevel level, int payout)
	{
		// The null tag only selects PayoutEntry's package-visible constructor; the new entry
		// records this table as its owner.
		entries.add(new PayoutEntry(this, level, payout, null));
	}
	
	/**
	 * Returns the live vector, not a copy, so changes made by callers alter this table directly.
	 */
	public Vector<PayoutEntry> getEntries()
	{
		return entries;
	}
	
	/**
	 * Synchronized on the class, so concurrent first calls build the default only once; every
	 * later call returns that same object.
	 */
	public static synchronized PayoutTable getInstance()
	{
		if ( instance == null ) {
			instance = createDefault();
		}
		return instance;
	}
	
	private static final String[] strings =
	    { /* 0 */ "".intern(), /* 1 */ "".intern()};
	
	/**
	 * Chips and tiers go into the set in the order added here, and the set is shared rather than
	 * copied, so changing it affects all six levels.
	 */
	private static PayoutTable createDefault()
	{
		/*
		 * Build the default chip set shared by every level.
		 */
		ChipSet chipDenominations = new ChipSet();
		{
			Chip chip = new Chip();
			chip.setFactor(1.0);
			chip.setName( strings[0] );
			chipDenominations.add(chip);
		}
		{
			Tier tier = new Tier();
			tier.setOffset(0);
			tier.setLength(20);
			tier.setFactor(1.0);
			tier.setDuration(60);
			tier.setName( strings[1] );
			chipDenominations.add(tier);
		}
		{
			Chip chip = new Chip();
			chip.setFactor(0.75);
			chip.setName( strings[0] );
			chipDenominations.add(chip);
		}
		{
			Chip chip = new Chip();
			chip.setFactor(0.665);
			chip.setName( strings[0] );
			chipDenominations.add(chip);
		}
		{
			Tier tier = new Tier();
			tier.setOffset(4);
			tier.setLength(12);
			tier.setFactor(0.665);
			tier.setDuration(30);
			tier.setName( strings[1] );
			chipDenominations.add(tier);
		}
		{
			Chip chip = new Chip();
			chip.setFactor(0.62);
			chip.setName( strings[0] );
			chipDenominations.add(chip);
		}
		// Levels are added in ascending value with payouts 40, 30, 20, 10, 0 and 0; the last two
		// call no setCount, so their count stays whatever a new BlindLevel starts with.
		PayoutTable table = new PayoutTable();
		{
			BlindLevel level = new BlindLevel();
			level.setChipSet(chipDenominations);
			level.setValue(5.);
			level.setCount(20);
			level.setBackground(Color.RED);
			level.setForeground(Color.WHITE);
			table.addEntry(level, 40);
		}
		{
			BlindLevel level = new BlindLevel();
			level.setChipSet(chipDenominations);
			level.setValue(25.);
			level.setCount(20);
			level.setBackground(Color.GREEN);
			level.setForeground(Color.WHITE);
			table.addEntry(level, 30);
		}
		{
			BlindLevel level = new BlindLevel();
			level.setChipSet(chipDenominations);
			level.setValue(100.);
			level.setCount(14);
			level.setBackground(Color.BLACK);
			level.setForeground(Color.WHITE);
			table.addEntry(level, 20);
		}
		{
			BlindLevel level = new BlindLevel();
			level.setChipSet(chipDenominations);
			level.setValue(500.);
			level.setCount(6);
			level.setBackground(Color.MAGENTA);
			level.setForeground(Color.WHITE);
			table.addEntry(level, 10);
		}
		{
			BlindLevel level = new BlindLevel();
			level.setChipSet(chipDenominations);
			level.setValue(1000.);
			level.setBackground(Color.YELLOW);
			level.setForeground(Color.WHITE);
			table.addEntry(level, 0);
		}
		{
			BlindLevel level = new BlindLevel();
			level.setChipSet(chipDenominations);
			level.setValue(5000.);
			level.setBackground(Color.PINK);
			level.setForeground(Color.WHITE);
			table.addEntry(level, 0);
		}
		return table;
	}
}
