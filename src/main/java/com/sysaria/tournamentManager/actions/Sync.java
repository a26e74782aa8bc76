package com.sysaria.tournamentManager.actions;

import java.awt.Component;

/** Keeps a panel's parts in step with what may be done in it. */
public class Sync {
	/** Lets a part of the panel be used, or not. */
	public static void setEnabled(Component panel, Component part, boolean enabled) {
		part.setEnabled(enabled);
		panel.repaint();
	}
}
