package com.sysaria.tournamentManager.ui4;

import javax.swing.AbstractButton;

/** Gives a button its tool tip. */
class Styler {
	static void style(AbstractButton button, String text) {
		button.setToolTipText(text);
	}
}
