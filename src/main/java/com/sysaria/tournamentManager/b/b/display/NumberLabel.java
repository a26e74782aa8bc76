/*
 * Read-only label that shows one Number held in the shared GlobalFlags under valueKey.
 * registerListener subscribes to that key, and propertyChange re-reads the value on each change.
 * All other events go to the inherited handler.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

import com.sysaria.tournamentManager.ui.GlobalFlags;

public class NumberLabel extends NumberComponent {

	protected static final long serialVersionUID = 0L;
	private static final String valueKey;

	static {
		valueKey = "".intern();
	}

	public NumberLabel(final StyledTextLabel model) {
		super(model);
	}

	@Override
	public void paint(final Graphics g) {
		super.paint(g);
		super.paintDecorations(g);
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
	protected void refreshValue() {
		// Without globals the label shows 0, and when DisplayFlags.enabled is false it stops
		// there.
		if (globals == null) {
			super.setValue(new Integer(0));
			if (!DisplayFlags.enabled) {
				return;
			}
		}
		super.setValue((Number) globals.get(valueKey));
	}

	public void propertyChange(final PropertyChangeEvent evt) {
		final Object source = evt.getSource();
		final String key = evt.getPropertyName();

		// Changes to any other GlobalFlags key are dropped here, so only the subscribed value
		// triggers a refresh.
		if (source instanceof GlobalFlags) {
			if (!key.equals(valueKey)) {
				return;
			}
			refreshValue();
			if (!DisplayFlags.enabled) {
				return;
			}
		}
		super.handlePropertyChange(evt);
	}

	@Override
	protected void registerListener(final GlobalFlags model) {
		model.addListener(valueKey, this);
	}
}
