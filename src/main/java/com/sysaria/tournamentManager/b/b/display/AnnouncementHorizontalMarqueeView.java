package com.sysaria.tournamentManager.b.b.display;

/** Moves the announcement that the registry holds across the screen. */
public class AnnouncementHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public AnnouncementHorizontalMarqueeView(AnnouncementHorizontalMarqueeModel model) {
		super(model);
	}
}
