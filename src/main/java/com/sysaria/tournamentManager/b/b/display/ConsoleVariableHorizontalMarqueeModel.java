package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the console variable horizontal marquee of a display screen. */
public class ConsoleVariableHorizontalMarqueeModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ConsoleVariableHorizontalMarquee;
	}

	@Override
	public ConsoleVariableHorizontalMarqueeModel copy() {
		ConsoleVariableHorizontalMarqueeModel m = new ConsoleVariableHorizontalMarqueeModel();
		copyStyleTo(m);
		return m;
	}
}
