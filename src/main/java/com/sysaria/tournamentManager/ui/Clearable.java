package com.sysaria.tournamentManager.ui;

/** A view that can let go of what it shows. */
public interface Clearable {
	public void clear();
}
