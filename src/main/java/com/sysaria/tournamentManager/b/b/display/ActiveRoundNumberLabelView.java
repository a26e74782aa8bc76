package com.sysaria.tournamentManager.b.b.display;

/** Shows the active round number (number) that the registry holds, in the style of its model. */
public class ActiveRoundNumberLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public ActiveRoundNumberLabelView(ActiveRoundNumberLabelModel model) {
		super(model);
	}
}
