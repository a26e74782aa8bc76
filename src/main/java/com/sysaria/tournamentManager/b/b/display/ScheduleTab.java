/*
 * Builds the editor section for a console variable horizontal marquee model; the inherited
 * StyledTextLabel properties stay with ScoreTab, which edits that class.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ConsoleVariableHorizontalMarqueeModel adds to StyledTextLabel. */
public class ScheduleTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public ScheduleTab(ConsoleVariableHorizontalMarqueeModel model) {
		super(model, ConsoleVariableHorizontalMarqueeModel.class, StyledTextLabel.class);
	}
}
