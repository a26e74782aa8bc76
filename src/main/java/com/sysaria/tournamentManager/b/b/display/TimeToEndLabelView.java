package com.sysaria.tournamentManager.b.b.display;

/** Shows the time to end (count-down clock) that the registry holds, in the style of its model. */
public class TimeToEndLabelView extends BasePanel {
	protected static final long serialVersionUID = 1L;

	public TimeToEndLabelView(TimeToEndLabelModel model) {
		super(model);
	}
}
