package com.sysaria.tournamentManager.ui;

/**
 * The screens a window can be put on: the primary one, and the others in the order the system
 * lists them.
 */
public enum LedgerData {
	Primary, Secondary1, Secondary2, Secondary3
}
