/*
 * Non-editable label whose text comes from its LabelStyle. The text is read once in the
 * constructor and read again whenever that style reports a change under textKey. The label never
 * registers with globals.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import com.sysaria.tournamentManager.ui.GlobalFlags;

public final class TextLabel extends TextComponent {

	protected static final long serialVersionUID = 1L;
	private static final String textKey;

	static {
		textKey = "".intern();
	}

	public TextLabel(final LabelStyle model) {
		super(model);
		final String value = model.getText();
		setText(value);
	}

	@Override
	public void setEditable(final boolean editable) {
		// Do nothing
	}

	@Override
	protected boolean isEditable() {
		return false;
	}

	@Override
	public void paint(final Graphics g) {
		super.paint(g);
		super.paintDecorations(g);
	}

	@Override
	protected void refreshValue() {
		// Do nothing
	}

	protected void clearText() {
		// Do nothing
	}

	@Override
	protected void registerListener(final GlobalFlags g) {
		// Do nothing
	}

	public void propertyChange(final PropertyChangeEvent evt) {
		// The inherited handler runs first for every event. The text is then refreshed only when
		// the event comes from this label's own style and names textKey.
		super.handlePropertyChange(evt);

		final Object source = evt.getSource();
		final String key = evt.getPropertyName();

		if ((source == getStyle()) && key.equals(textKey)) {
			final String value = ((LabelStyle) getStyle()).getText();
			setText(value);
		}
	}
}
