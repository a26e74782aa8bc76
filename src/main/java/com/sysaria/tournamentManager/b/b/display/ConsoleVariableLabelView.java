package com.sysaria.tournamentManager.b.b.display;

/** Shows the console variable (text) that the registry holds, in the style of its model. */
public class ConsoleVariableLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public ConsoleVariableLabelView(ConsoleVariableLabelModel model) {
		super(model);
	}
}
