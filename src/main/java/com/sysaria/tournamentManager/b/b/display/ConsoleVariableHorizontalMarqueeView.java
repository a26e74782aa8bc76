package com.sysaria.tournamentManager.b.b.display;

/** Moves the console variable that the registry holds across the screen. */
public class ConsoleVariableHorizontalMarqueeView extends MarqueeView {
	protected static final long serialVersionUID = 1L;

	public ConsoleVariableHorizontalMarqueeView(ConsoleVariableHorizontalMarqueeModel model) {
		super(model);
	}
}
