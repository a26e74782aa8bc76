package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.common.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class ActiveSeatCountView extends LabelWidget {

	public ActiveSeatCountView() {
		super();
	}

	@Override
	public LabelType getType() {
		return LabelType.ActiveSeatCountLabel;
	}

	@Override
	public void load(final Element e, final RenderContext context) {
		super.loadBase(e, context);
	}

	@Override
	public ActiveSeatCountView copy() {
		final ActiveSeatCountView me = new ActiveSeatCountView();
		copyTo(me);
		return me;
	}

	@Override
	public Element toElement() {
		return super.toBaseElement();
	}
}
