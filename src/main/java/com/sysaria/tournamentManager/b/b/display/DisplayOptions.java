package com.sysaria.tournamentManager.b.b.display;

/** Holds a flag of the display code that stays false. */
public class DisplayOptions {
	public static boolean singlePass = false;
}
