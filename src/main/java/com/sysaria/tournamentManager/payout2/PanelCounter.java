package com.sysaria.tournamentManager.payout2;

/** Flag of the obfuscator read by PayoutPanel; it stays 0. */
class PanelCounter {
	static int count;
}
