/*
 * Dispatches a button click to the EntryDialog handler for whichever of its two buttons fired it.
 */
package com.sysaria.tournamentManager.license;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {


	final EntryDialog dialog;

	ButtonActionListener(EntryDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		// Sources are compared by reference, so any other component sharing this listener is
		// ignored.
		Object source = event.getSource();

		if (source == dialog.buttonOne){ dialog.onButtonOne(event);}
		if (source == dialog.buttonTwo){ dialog.onButtonTwo(event);}
	}
}
