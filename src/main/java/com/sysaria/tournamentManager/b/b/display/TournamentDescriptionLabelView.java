package com.sysaria.tournamentManager.b.b.display;

/** Shows the tournament description (text) that the registry holds, in the style of its model. */
public class TournamentDescriptionLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public TournamentDescriptionLabelView(TournamentDescriptionLabelModel model) {
		super(model);
	}
}
