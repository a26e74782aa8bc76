package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the structure standings vertical marquee of a display screen. */
public class MediaView extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.StructureStandingsVerticalMarquee;
	}

	@Override
	public MediaView copy() {
		MediaView m = new MediaView();
		copyStyleTo(m);
		return m;
	}
}
