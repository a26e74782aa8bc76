package com.sysaria.tournamentManager.ui;

/** Which blind settings an announcement shows: the default ones or the player's. */
public enum BlindSettings {
	DEFAULT, PLAYER
}
