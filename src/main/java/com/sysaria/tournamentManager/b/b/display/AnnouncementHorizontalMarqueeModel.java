package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the announcement horizontal marquee of a display screen. */
public class AnnouncementHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.AnnouncementHorizontalMarquee;
	}

	@Override
	public AnnouncementHorizontalMarqueeModel copy() {
		AnnouncementHorizontalMarqueeModel m = new AnnouncementHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
