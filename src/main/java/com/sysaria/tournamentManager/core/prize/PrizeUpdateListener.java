package com.sysaria.tournamentManager.core.prize;

/** Told when a prize structure changes. */
public interface PrizeUpdateListener {
	void onEvent(LoopFlags event);
}
