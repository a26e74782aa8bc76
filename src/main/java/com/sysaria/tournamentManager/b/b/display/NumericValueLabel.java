/*
 * Shows a read-only number held in a shared GlobalFlags store under a single key. registerListener
 * subscribes to that key, and propertyChange re-reads the value when GlobalFlags reports it.
 * Events from the AverageChipStackLabelModel go on to the base handler.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui.GlobalFlags;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

public class NumericValueLabel extends NumberComponent {
	protected static final long serialVersionUID = 0L;

	/**
	 * Set once at class load; the same key subscribes, filters events and reads the value.
	 */
	private static final String propertyKey = decode("");

	public NumericValueLabel(AverageChipStackLabelModel model) {
		super(model);
	}

	// Reverses the XOR masking of a stored literal
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		int[] mask = { 84, 124, 99, 115, 42 };
		for (int index = 0; index < chars.length; index++) {
			// Each char is XORed with the mask entry at index mod 5, cycling through the five
			// values.
			chars[index] = (char) (chars[index] ^ mask[index % 5]);
		}
		return new String(chars).intern();
	}

	@Override
	public void setEditable(boolean editable) {
		// Numeric labels are never enabled for user interaction
	}
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		// Decorations are drawn after the base paint so they appear on top.
		super.paintDecorations(g);
	}
	
	@Override
	protected boolean isEditable() {
		return false;
	}

	@Override
	protected void refreshValue() {
		if (globals == null) {
			super.setValue(0.0);
			if (!Flags.alternate) {
				return;
			}
		}
		// The stored value is cast to Number and set as its double value.
		super.setValue(((Number) globals.get(propertyKey)).doubleValue());
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		Object source = evt.getSource();
		String property = evt.getPropertyName();
		
		// If this is the signal that triggered a value update
		if (source instanceof GlobalFlags) {
			// GlobalFlags events for any other key are ignored.
			if (!property.equals(propertyKey)) {
				return;
			}
			refreshValue();
			if (!Flags.alternate) {
				return;
			}
		}
		
		// Is our model telling us to change?
		if (source instanceof AverageChipStackLabelModel) {
			super.handlePropertyChange(evt);
		}
	}

	@Override
	protected void registerListener(GlobalFlags gflags) {
		gflags.addListener(propertyKey, this);
	}
}
