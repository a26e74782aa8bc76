package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.common.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class TournamentTitleView extends BaseTimeLabel {

	protected boolean isHighlighted() {
		return false;
	}

	protected void setHighlighted(final boolean isHighlighted) {
		// No-op
	}

	@Override
	public LabelType getType() {
		return LabelType.TournamentTitleLabel;
	}

	@Override
	public void load(final Element e, final RenderContext context) {
		super.loadBase(e, context);
	}

	@Override
	public TournamentTitleView copy() {
		final TournamentTitleView me = new TournamentTitleView();
		copyTo(me);
		return me;
	}

	@Override
	public Element toElement() {
		return super.toBaseElement();
	}

}
