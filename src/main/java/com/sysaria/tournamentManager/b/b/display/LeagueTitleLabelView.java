package com.sysaria.tournamentManager.b.b.display;

/** Shows the league title (text) that the registry holds, in the style of its model. */
public class LeagueTitleLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public LeagueTitleLabelView(LeagueTitleLabel model) {
		super(model);
	}
}
