/*
 * Routes key presses in either of the EntryDialog's two fields to that field's key handler on the
 * dialog.
 */
package com.sysaria.tournamentManager.license;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class FieldKeyListener extends KeyAdapter {

	final EntryDialog dialog;

	FieldKeyListener(EntryDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent event) {
		// Only keyPressed is overridden, so typed and released keys are not forwarded.
		Object source = event.getSource();

		if(source == dialog.fieldOne){ dialog.onFieldOneKey(event);}
		if(source == dialog.fieldTwo){ dialog.onFieldTwoKey(event);}
	}
}
