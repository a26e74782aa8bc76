package com.sysaria.tournamentManager.ui;

/** Which players a display lists: all, the player alone, or the player and who eliminated them. */
public enum ViewFilter {
	ALL, PLAYER, ELIMINATORS
}
