package com.sysaria.tournamentManager.b.b.display;

/** The tile of a round-robin match: its label and where it is played. */
public class ScheduleMatchNode extends MatchNode {
	protected static final long serialVersionUID = 1L;

	public ScheduleMatchNode(ScheduleMatchWidget widget) {
		super(widget);
	}

	@Override
	protected String[] lines() {
		ScheduleMatchWidget w = (ScheduleMatchWidget) widget;
		return new String[] { w.getScheduledMatch().getLabel(), w.getScheduledMatch().getVenue() };
	}
}
