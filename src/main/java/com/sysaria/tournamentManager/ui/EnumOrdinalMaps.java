/*
 * Builds two lookup tables, indexed by enum ordinal, that turn TimerEvent and TournamentEvent
 * constants into fixed small integers. Each array is sized from its enum's values() count, so
 * slots for constants not listed keep the default 0. Each assignment sits in its own try block
 * catching NoSuchFieldError, so a constant absent from the enum at run time leaves its slot at 0
 * without stopping the remaining assignments.
 */
package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.view.panel.TimerEvent;
import com.sysaria.tournamentManager.view.panel.TournamentEvent;

class EnumOrdinalMaps
{
	/**
	 * Timer event ordinal to a number from 1 to 5. For example, if TimeToEndOfPlay has ordinal 3,
	 * timerIndex[3] holds 2.
	 */
	static final int[] timerIndex;
	/**
	 * Tournament event ordinal to a number from 1 to 16, assigned in the order of the blocks
	 * below.
	 */
	static final int[] eventIndex;
	static
	{
		timerIndex = new int[TimerEvent.values().length];
		try
		{
			timerIndex[TimerEvent.TimeToEndOfBreak.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			timerIndex[TimerEvent.TimeToEndOfPlay.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) 
		{
		}
		try
		{
			timerIndex[TimerEvent.TimeToNextBettingLevel.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			timerIndex[TimerEvent.TimeToStartOfBreak.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			timerIndex[TimerEvent.TimeToStartOfPlay.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}
		
		// Filled in the same static block right after the timer table, so class initialization
		// finishes both tables before either can be read.
		eventIndex = new int[TournamentEvent.values().length];
		try
		{
			eventIndex[TournamentEvent.AddOnPurchase.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			eventIndex[TournamentEvent.BettingLevelStarted.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.BreakEnded.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.BreakStarted.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.BuyInPurchase.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.Elimination_First.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			eventIndex[TournamentEvent.Elimination_InTheMoney.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			eventIndex[TournamentEvent.Elimination_OnTheBubble.ordinal()] = 8;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			eventIndex[TournamentEvent.Elimination_OutOfMoney.ordinal()] = 9;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			eventIndex[TournamentEvent.Elimination_WithRebuy.ordinal()] = 10;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			eventIndex[TournamentEvent.InTheMoney.ordinal()] = 11;
		}
		catch (NoSuchFieldError e)
		{			
		}		
		try
		{
			eventIndex[TournamentEvent.RebuyPurchase.ordinal()] = 12;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.TimerStarted.ordinal()] = 13;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.TimerStopped.ordinal()] = 14;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.TournamentEnded.ordinal()] = 15;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			eventIndex[TournamentEvent.TournamentStarted.ordinal()] = 16;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
