package com.sysaria.tournamentManager.b.b.display;

/** Shows the tournament prize pool (number) that the registry holds, in the style of its model. */
public class TournamentPrizePoolLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public TournamentPrizePoolLabelView(TournamentPrizePoolLabelModel model) {
		super(model);
	}
}
