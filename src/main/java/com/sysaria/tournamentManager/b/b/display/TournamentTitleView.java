/*
 * Defines the styled label of type TournamentTitleLabel, loading and saving its style through the
 * inherited XML helpers. copy builds a new instance and copies the style onto it.
 */
package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class TournamentTitleView extends StyledTextLabel {

	/**
	 * Highlighting is fixed off: this always reports false and the setter ignores its argument.
	 */
	protected boolean isHighlighted() {
		return false;
	}

	protected void setHighlighted(final boolean isHighlighted) {
		// No-op
	}

	@Override
	public LabelType getLabelType() {
		return LabelType.TournamentTitleLabel;
	}

	@Override
	public void loadFromElement(final Element e, final RenderContext context) {
		super.loadFromXml(e, context);
	}

	@Override
	public TournamentTitleView copy() {
		final TournamentTitleView me = new TournamentTitleView();
		copyStyleTo(me);
		return me;
	}

	@Override
	public Element toElement() {
		return super.toXmlElement();
	}

}
