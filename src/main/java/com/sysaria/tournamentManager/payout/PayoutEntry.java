/*
 * Pairs a blind level with an integer payout and keeps the table that created it; outside the
 * class, entries are built through the constructor taking an EntryTag, which PayoutTable passes as
 * null.
 */
package com.sysaria.tournamentManager.payout;

import java.io.Serializable;

public class PayoutEntry implements Serializable
{
	public static final long serialVersionUID = 1L;
	BlindLevel level;
	int payout;
	
	final PayoutTable table;

	private PayoutEntry(PayoutTable table, BlindLevel level, int payout)
	{
		this.table = table;
		this.level = level;
		this.payout = payout;
	}
	
	public BlindLevel getLevel()
	{
		return level;
	}
	public int getPayout()
	{
		return payout;
	}

	PayoutEntry(PayoutTable table, BlindLevel level, int payout, EntryTag tag)
	{
		this(table, level, payout);
	}

}
