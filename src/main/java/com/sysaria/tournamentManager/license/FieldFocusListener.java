/*
 * Forwards focus gained and focus lost events from the EntryDialog's two fields to the matching
 * per-field handler on that dialog.
 */
package com.sysaria.tournamentManager.license;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class FieldFocusListener extends FocusAdapter {

	final EntryDialog dialog;

	FieldFocusListener(EntryDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent event) {
		Object source = event.getSource();

		// Sources are compared by reference against fieldOne and fieldTwo, so events from any
		// other component do nothing.
		if(source == dialog.fieldOne){ dialog.onFieldOneLost(event);}
		
		if(source == dialog.fieldTwo){ dialog.onFieldTwoLost(event);}
		
	}

	@Override
	public void focusGained(FocusEvent event) {
		Object source = event.getSource();

		if(source == dialog.fieldOne){ dialog.onFieldOneGained(event);}
		
		if(source == dialog.fieldTwo){ dialog.onFieldTwoGained(event);}
		
	}

}
