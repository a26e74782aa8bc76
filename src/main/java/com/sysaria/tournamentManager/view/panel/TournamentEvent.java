package com.sysaria.tournamentManager.view.panel;

/** What happens in a tournament that a display can announce. */
public enum TournamentEvent {
	AddOnPurchase, BettingLevelStarted, BreakEnded, BreakStarted, BuyInPurchase, Elimination_First,
	Elimination_InTheMoney, Elimination_OnTheBubble, Elimination_OutOfMoney, Elimination_WithRebuy,
	InTheMoney, RebuyPurchase, TimerStarted, TimerStopped, TournamentEnded, TournamentStarted
}
