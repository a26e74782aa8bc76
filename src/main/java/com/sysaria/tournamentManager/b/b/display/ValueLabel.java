/*
 * Read-only numeric label whose value comes from GlobalFlags under KEYS[1], or 0 when there is no
 * GlobalFlags. registerListener subscribes to both keys and loads the value at once.
 * propertyChange reloads on KEYS[1], passes KEYS[0]'s boolean to updateFlag, and forwards events
 * from other sources to BasePanel.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui.GlobalFlags;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

/**
 * Label whose number is read from the registered {@link GlobalFlags} instance.
 */
public class ValueLabel extends BasePanel {
	protected static final long serialVersionUID = 1L;
	private static final String KEYS[] = { decode(""), decode("") };

	// Decodes the obfuscated key strings.
	private static String decode(final String encoded) {
		// Same position-mod-5 XOR as BracketPanel, with different keys.
		final char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			switch (i % 5) {
			case 0:
				key = 82;
				break;
			case 1:
				key = 99;
				break;
			case 2:
				key = 48;
				break;
			case 3:
				key = 19;
				break;
			default:
				key = 111;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}
	public ValueLabel(final TimeInRoundLabelModel holder) {
		super(holder);
	}
	@Override
	public void paint(final Graphics g) {
		super.paint(g);
		super.paintDecorations(g);
	}
	@Override
	protected boolean isEditable() {
		return false;
	}
	@Override
	protected void refreshValue() {
		if (this.globals == null) {
			super.setValue(0);
			if(!ComponentModel.loopFlag) return;
		}
		super.setValue((Number)this.globals.get(ValueLabel.KEYS[1]));
	}
	@Override
	protected void registerListener(final GlobalFlags gf) {
		gf.addListener(ValueLabel.KEYS[1], this);
		gf.addListener(ValueLabel.KEYS[0], this);
		this.refreshValue();
		super.repaint();
	}
	@Override
	public void setEditable(final boolean editable) {
		// Intentional no-op
	}
	public void propertyChange(final PropertyChangeEvent evt) {
		boolean loopFlag = ComponentModel.loopFlag;
		final Object source = evt.getSource();
		final String property = evt.getPropertyName();
		if (source instanceof GlobalFlags) {

			// Reload the value when its flag changes.
			if (property.equals(ValueLabel.KEYS[1])) {
				this.refreshValue();
				if(!loopFlag) return;
			}

			// Other GlobalFlags properties are dropped without reaching the superclass.
			if (!property.equals(ValueLabel.KEYS[0])) {
				return;
			}
			// Unboxes the new value, so it must be a Boolean.
			this.updateFlag((boolean)evt.getNewValue());
			if(!loopFlag) return;
		}
		super.handlePropertyChange(evt);
	}
}
