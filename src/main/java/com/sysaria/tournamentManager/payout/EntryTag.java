package com.sysaria.tournamentManager.payout;

/**
 * Marker type for PayoutEntry's package-visible constructor.
 */
class EntryTag
{
	
}
