package com.sysaria.tournamentManager.core.prize;

/** Tells how many places are paid. */
public interface PrizeRule {
	int indexFor(int playerCount, int winnerCount, int tieCount);
}
