package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the league standings horizontal marquee of a display screen. */
public class LeagueStandingsHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.LeagueStandingsHorizontalMarquee;
	}

	@Override
	public LeagueStandingsHorizontalMarqueeModel copy() {
		LeagueStandingsHorizontalMarqueeModel m = new LeagueStandingsHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
