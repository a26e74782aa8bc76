package com.sysaria.tournamentManager.data.model;

/** What can be chosen to show its money: it keeps an account. */
public interface Selectable {
	public Account getAccount();
}
