package com.sysaria.tournamentManager.b.b.display;

/** Shows the time to break (count-down clock) that the registry holds, in the style of its model. */
public class TimeToBreakLabelView extends BasePanel {
	protected static final long serialVersionUID = 1L;

	public TimeToBreakLabelView(TimeToBreakLabelModel model) {
		super(model);
	}
}
