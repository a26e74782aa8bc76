package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.common.swing.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class LeagueTitleLabel extends BaseTimeLabel {
	protected void setSelectable(boolean s) {
		// Do nothing. Title labels are never selectable.
	}
	
	protected boolean isSelectable() {
		return false;
	}

	@Override
	public LabelType getLabelType() {
		return LabelType.LeagueTitleLabel;
	}

	@Override
	public void loadFrom(org.jdom.Element labelElement,
			RenderContext renderContext) {
		super.readElement(labelElement, renderContext);
	}

	@Override
	public LeagueTitleLabel copy() {
		LeagueTitleLabel newLabel = new LeagueTitleLabel();
		super.copyInto(newLabel);
		
		return newLabel;
	}

	@Override
	public org.jdom.Element toElement() {
		return super.writeElement();
	}
}
