package com.sysaria.tournamentManager.b.b.display;

/** Shows the bets (text) that the registry holds, in the style of its model. */
public class BetsLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public BetsLabelView(BetsLabel model) {
		super(model);
	}
}
