/*
 * Defines a text label reported as ActiveChipCountLabel that adds nothing of its own. Loading,
 * copying and XML output all pass straight to the StyledTextLabel base.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class ActiveChipCountLabel extends StyledTextLabel {
	@Override
	public LabelType getLabelType() {
		return LabelType.ActiveChipCountLabel;
	}

	@Override
	public void loadFromElement(org.jdom.Element labelElement,
			RenderContext renderContext) {
		super.loadFromXml(labelElement, renderContext);
	}

	@Override
	public ActiveChipCountLabel copy() {
		// The copy is a new instance that receives only the base style through copyStyleTo.
		ActiveChipCountLabel newLabel = new ActiveChipCountLabel();
		super.copyStyleTo(newLabel);
		
		return newLabel;
	}

	@Override
	public org.jdom.Element toElement() {
		return super.toXmlElement();
	}
}
