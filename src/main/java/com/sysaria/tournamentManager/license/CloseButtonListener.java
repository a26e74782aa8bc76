/*
 * Hides the owning EntryDialog whenever any component this listener is attached to fires an
 * action.
 */
package com.sysaria.tournamentManager.license;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseButtonListener implements ActionListener {

	final EntryDialog dialog;

	CloseButtonListener(EntryDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		// The event source is not checked, so every registered component closes the dialog.
		dialog.setVisible(false);
	}
}
