package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that NoteView adds to StyledTextLabel. */
public class NoteTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public NoteTab(NoteView model) {
		super(model, NoteView.class, StyledTextLabel.class);
	}
}
