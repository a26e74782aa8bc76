package com.sysaria.tournamentManager.ui.screen;

import java.util.Vector;

import com.sysaria.tournamentManager.b.b.display.TextLabel;

/** Labels shown at one font size: the largest at which the text of every one of them fits. */
public class ViewGroup {
	private final Vector<TextLabel> labels = new Vector<TextLabel>();

	public void add(TextLabel label) {
		labels.add(label);
	}

	public void update() {
		int size = Integer.MAX_VALUE;
		for (TextLabel label : labels) {
			size = Math.min(size, label.fitSize());
		}
		for (TextLabel label : labels) {
			label.setFittedSize(size);
		}
	}
}
