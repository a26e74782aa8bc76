package com.sysaria.tournamentManager.b.b.display;

/** Shows the next level summary (text) that the registry holds, in the style of its model. */
public class NextLevelSummaryLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public NextLevelSummaryLabelView(NextLevelSummaryLabelModel model) {
		super(model);
	}
}
