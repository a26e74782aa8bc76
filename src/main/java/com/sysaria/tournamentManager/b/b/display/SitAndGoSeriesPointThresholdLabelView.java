package com.sysaria.tournamentManager.b.b.display;

/** Shows the sit and go series point threshold (number) that the registry holds, in the style of its model. */
public class SitAndGoSeriesPointThresholdLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public SitAndGoSeriesPointThresholdLabelView(SeriesPointThresholdLabelWidget model) {
		super(model);
	}
}
