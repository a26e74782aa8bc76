/*
 * Gives PropertyEditor a league standings vertical marquee model with two classes; StyledTextLabel
 * as the second bound leaves the inherited style properties to ScoreTab.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui2.PropertyEditor;

/** Edits the properties that LeagueStandingsVerticalMarqueeModel adds to StyledTextLabel. */
public class RegistrationTab extends PropertyEditor {
	protected static final long serialVersionUID = 1L;

	public RegistrationTab(LeagueStandingsVerticalMarqueeModel model) {
		super(model, LeagueStandingsVerticalMarqueeModel.class, StyledTextLabel.class);
	}
}
