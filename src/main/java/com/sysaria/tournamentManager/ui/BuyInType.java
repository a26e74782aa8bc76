package com.sysaria.tournamentManager.ui;

/** Whose buy-ins a display lists: none, or the player's. */
public enum BuyInType {
	NONE, PLAYER
}
