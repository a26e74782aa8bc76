package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the league standings vertical marquee of a display screen. */
public class LeagueStandingsVerticalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.LeagueStandingsVerticalMarquee;
	}

	@Override
	public LeagueStandingsVerticalMarqueeModel copy() {
		LeagueStandingsVerticalMarqueeModel m = new LeagueStandingsVerticalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
