package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** The editor of a label's base; its properties are the styled label's, edited by ScoreTab: no section of its own. */
public class RoundTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public RoundTab(StyledTextLabel model) {
		super(model, null, null);
	}
}
