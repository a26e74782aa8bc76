package com.sysaria.tournamentManager.b.b.display;

/** Shows the league prize pool (number) that the registry holds, in the style of its model. */
public class LeaguePrizePoolLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public LeaguePrizePoolLabelView(LeaguePrizePoolLabelModel model) {
		super(model);
	}
}
