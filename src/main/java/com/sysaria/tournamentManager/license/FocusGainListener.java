/*
 * Passes focus-gained events to an EditorPanel, but only when they come from that panel's own
 * component field.
 */
package com.sysaria.tournamentManager.license;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FocusGainListener extends FocusAdapter {

	final EditorPanel panel;

	FocusGainListener(EditorPanel panel) {
		super();
		this.panel = panel;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent event) {
		// Focus loss keeps FocusAdapter's empty default.
		if(event.getSource() == panel.component) {
			panel.handleFocusGained(event);
		}
	}
}
