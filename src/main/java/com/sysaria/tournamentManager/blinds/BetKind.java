package com.sysaria.tournamentManager.blinds;

/** The forced bets and bet sizes of a betting level, each with its row in the blind table. */
public enum BetKind {
	Ante, BringIn, SmallBlind, LargeBlind, SmallBet, LargeBet;

	public static int index(BetKind kind) {
		return kind.ordinal();
	}
}
