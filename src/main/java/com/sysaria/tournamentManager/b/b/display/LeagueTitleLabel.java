/*
 * Defines a styled text label reported as LeagueTitleLabel that can never be selected. Loading,
 * copying and XML output pass straight to the StyledTextLabel base.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class LeagueTitleLabel extends StyledTextLabel {
	protected void setSelectable(boolean s) {
		// Do nothing. Title labels are never selectable.
	}
	
	/**
	 * Always false, matching setSelectable, which ignores its argument.
	 */
	protected boolean isSelectable() {
		return false;
	}

	@Override
	public LabelType getLabelType() {
		return LabelType.LeagueTitleLabel;
	}

	@Override
	public void loadFromElement(org.jdom.Element labelElement,
			RenderContext renderContext) {
		super.loadFromXml(labelElement, renderContext);
	}

	@Override
	public LeagueTitleLabel copy() {
		// The copy receives only the base style, so selectability needs no transfer.
		LeagueTitleLabel newLabel = new LeagueTitleLabel();
		super.copyStyleTo(newLabel);
		
		return newLabel;
	}

	@Override
	public org.jdom.Element toElement() {
		return super.toXmlElement();
	}
}
