package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ContactView adds to StyledTextLabel. */
public class ContactTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ContactTab(ContactView model) {
		super(model, ContactView.class, StyledTextLabel.class);
	}
}
