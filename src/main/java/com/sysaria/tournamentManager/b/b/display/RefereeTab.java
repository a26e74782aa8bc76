/*
 * Builds the editor section for a chip leaders vertical marquee model by giving PropertyEditor the
 * model and two class bounds.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that ChipLeadersVerticalMarqueeModel adds to StyledTextLabel. */
public class RefereeTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public RefereeTab(ChipLeadersVerticalMarqueeModel model) {
		super(model, ChipLeadersVerticalMarqueeModel.class, StyledTextLabel.class);
	}
}
