package com.sysaria.tournamentManager.ui.handlers;

/** The kinds of purchase a competitor makes: the buy-in, a rebuy, an add-on. */
public enum ActionType {
	BuyIn, Rebuy, AddOn
}
