package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.common.swing.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class ActiveChipCountLabel extends BaseCountLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ActiveChipCountLabel;
	}

	@Override
	public void loadFrom(org.jdom.Element labelElement,
			RenderContext renderContext) {
		super.readElement(labelElement, renderContext);
	}

	@Override
	public ActiveChipCountLabel copy() {
		ActiveChipCountLabel newLabel = new ActiveChipCountLabel();
		super.copyInto(newLabel);
		
		return newLabel;
	}

	@Override
	public org.jdom.Element toElement() {
		return super.writeElement();
	}
}
