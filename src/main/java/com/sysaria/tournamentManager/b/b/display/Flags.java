package com.sysaria.tournamentManager.b.b.display;

/** Holds a flag of the display code that stays false. */
public class Flags {
	public static boolean alternate = false;
}
