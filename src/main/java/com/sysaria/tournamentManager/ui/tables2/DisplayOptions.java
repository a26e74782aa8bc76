package com.sysaria.tournamentManager.ui.tables2;

/** Obfuscator flags of the standings tables; they stay false. */
class DisplayOptions {
	static boolean singleSelectionOnly;
}
