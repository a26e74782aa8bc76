package com.sysaria.tournamentManager.b.b.display;

/** Moves the league standings that the registry holds across the screen. */
public class LeagueStandingsHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public LeagueStandingsHorizontalMarqueeView(LeagueStandingsHorizontalMarqueeModel model) {
		super(model);
	}
}
