package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that MediaView adds to StyledTextLabel. */
public class MediaTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public MediaTab(MediaView model) {
		super(model, MediaView.class, StyledTextLabel.class);
	}
}
