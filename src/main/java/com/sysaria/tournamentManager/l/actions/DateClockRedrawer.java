package com.sysaria.tournamentManager.l.actions;

import java.awt.Window;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;

/** Redraws the open windows, the clocks and displays of the tournament among them. */
public class DateClockRedrawer {

	public static final DateClockRedrawer instance = new DateClockRedrawer();

	public void redraw(PlayerEntry entry, boolean all) {
		for (Window window : Window.getWindows()) {
			window.repaint();
		}
	}
}
