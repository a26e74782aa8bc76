/*
 * Adds a static text, a border and an auto-scale flag to the styled-label base. Each setter stores
 * the new value and hands the old and new values to notifyChange under the same key. copy carries
 * the base style and these three values to a new instance, and XML loading and saving handle the
 * text attribute after the base class's own attributes.
 */
package com.sysaria.tournamentManager.b.b.display;

import javax.swing.border.Border;

import org.jdom.Element;

import com.sysaria.tournamentManager.display.LabelType;
import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;

/** The model of a static text: the text, its style, a border and whether it fills its box. */
public class LabelStyle extends StyledTextLabel {
	private static final String textKey = "";

	private String text = "";
	private Border border;
	private boolean autoScale = false;

	@Override
	public LabelType getLabelType() {
		return LabelType.StaticTextLabel;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		String old = this.text;
		this.text = text;
		notifyChange(textKey, old, text);
	}

	public Border getBorder() {
		return border;
	}

	public void setBorder(Border border) {
		Border old = this.border;
		this.border = border;
		notifyChange(textKey, old, border);
	}

	public boolean isAutoScale() {
		return autoScale;
	}

	public void setAutoScale(boolean autoScale) {
		boolean old = this.autoScale;
		this.autoScale = autoScale;
		notifyChange(textKey, old, autoScale);
	}

	@Override
	public LabelStyle copy() {
		LabelStyle s = new LabelStyle();
		copyStyleTo(s);
		// Filling the copy through its setters means it fires change notifications as each value
		// is set.
		s.setText(text);
		s.setBorder(border);
		s.setAutoScale(autoScale);
		return s;
	}

	@Override
	protected void loadFromXml(Element element, RenderContext context) {
		super.loadFromXml(element, context);
		// The base attributes are read first; the text is then applied through setText, so a
		// change notification follows.
		setText(XmlAttributes.readString(element, textKey, text, null, FileVersion.version3_X, context, false));
	}

	@Override
	protected Element toXmlElement() {
		// Starting from the base element keeps the style attributes, and the text is added beside
		// them.
		Element element = super.toXmlElement();
		element.setAttribute(textKey, text);
		return element;
	}
}
