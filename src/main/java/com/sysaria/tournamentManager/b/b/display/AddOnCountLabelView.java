package com.sysaria.tournamentManager.b.b.display;

/** Shows the add on count (number) that the registry holds, in the style of its model. */
public class AddOnCountLabelView extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	public AddOnCountLabelView(AddOnCountLabelModel model) {
		super(model);
	}
}
