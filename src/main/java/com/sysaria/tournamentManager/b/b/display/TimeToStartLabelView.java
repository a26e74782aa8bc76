package com.sysaria.tournamentManager.b.b.display;

/** Shows the time to start (count-down clock) that the registry holds, in the style of its model. */
public class TimeToStartLabelView extends BasePanel {
	protected static final long serialVersionUID = 1L;

	public TimeToStartLabelView(TimeToStartLabelStyle model) {
		super(model);
	}
}
