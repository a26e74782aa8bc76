package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the structure standings horizontal marquee of a display screen. */
public class StructureStandingsHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.StructureStandingsHorizontalMarquee;
	}

	@Override
	public StructureStandingsHorizontalMarqueeModel copy() {
		StructureStandingsHorizontalMarqueeModel m = new StructureStandingsHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
