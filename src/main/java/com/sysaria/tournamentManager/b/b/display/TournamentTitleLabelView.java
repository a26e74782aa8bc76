package com.sysaria.tournamentManager.b.b.display;

/** Shows the tournament title (text) that the registry holds, in the style of its model. */
public class TournamentTitleLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public TournamentTitleLabelView(TournamentTitleView model) {
		super(model);
	}
}
