package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.display.LabelType;

/** The model of the console variable label of a display screen. */
public class ConsoleVariableLabelModel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ConsoleVariableLabel;
	}

	@Override
	public ConsoleVariableLabelModel copy() {
		ConsoleVariableLabelModel m = new ConsoleVariableLabelModel();
		copyStyleTo(m);
		return m;
	}
}
