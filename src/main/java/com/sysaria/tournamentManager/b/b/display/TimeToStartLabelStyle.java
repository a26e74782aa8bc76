/*
 * A label type that holds only StyledTextLabel's style properties. Loading, copying and writing
 * XML all delegate to the base class and add nothing, and getLabelType reports TimeToStartLabel.
 */
package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.tournamentManager.display.LabelType;
import com.sysaria.util.xml.RenderContext;

public class TimeToStartLabelStyle extends StyledTextLabel {
	
	@Override
	public LabelType getLabelType() {
		return LabelType.TimeToStartLabel;
	}
	
	@Override
	public void loadFromElement(Element element, RenderContext context) {
		super.loadFromXml(element, context);
	}
	
	@Override
	public TimeToStartLabelStyle copy() {
		TimeToStartLabelStyle s = new TimeToStartLabelStyle();
		super.copyStyleTo(s);
		return s;
	}
	
	@Override
	public Element toElement() {
		return super.toXmlElement();
	}
}
