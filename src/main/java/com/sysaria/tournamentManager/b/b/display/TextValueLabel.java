package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.ui.GlobalFlags;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;

public class TextValueLabel extends TextComponent {
	protected static final long serialVersionUID = 1L;

	private static final String[] keys = { decode(""), decode("") };

	public TextValueLabel(LimitTypeLabelModel model) {
		super(model);
	}

	// Reverses the XOR masking of a stored literal
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		int[] mask = { 50, 101, 51, 45, 55 };
		for (int index = 0; index < chars.length; index++) {
			chars[index] = (char) (chars[index] ^ mask[index % 5]);
		}
		return new String(chars).intern();
	}

	@Override
	public void setEditable(boolean editable) {
		// Text labels are never enabled for user interaction
	}
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		super.paintDecorations(g);
	}
	
	@Override
	protected boolean isEditable() {
		return false;
	}

	@Override
	protected void refreshValue() {
		if (globals == null) {
			super.setText(keys[1]);
			if (!Flags.alternate) {
				return;
			}
		}
		super.setText((String) globals.get(keys[0]));
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		Object source = evt.getSource();
		String property = evt.getPropertyName();
		
		// If this is the signal that triggered a value update
		if (source instanceof GlobalFlags) {
			if (!property.equals(keys[0])) {
				return;
			}
			refreshValue();
			if (!Flags.alternate) {
				return;
			}
		}
		
		// Is our model telling us to change?
		if (source instanceof LimitTypeLabelModel) {
			super.handlePropertyChange(evt);
		}
	}

	@Override
	protected void registerListener(GlobalFlags gflags) {
		gflags.addListener(keys[0], this);
	}
}
