/*
 * Defines the styled label of type ActiveSeatCountLabel. XML loading and saving go straight to the
 * StyledTextLabel helpers, and copy builds a fresh instance that carries only the copied style.
 */
package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class ActiveSeatCountView extends StyledTextLabel {

	public ActiveSeatCountView() {
		super();
	}

	@Override
	public LabelType getLabelType() {
		return LabelType.ActiveSeatCountLabel;
	}

	@Override
	public void loadFromElement(final Element e, final RenderContext context) {
		super.loadFromXml(e, context);
	}

	@Override
	public ActiveSeatCountView copy() {
		final ActiveSeatCountView me = new ActiveSeatCountView();
		copyStyleTo(me);
		return me;
	}

	@Override
	public Element toElement() {
		return super.toXmlElement();
	}
}
