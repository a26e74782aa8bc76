package com.sysaria.swing;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JSplitPane;

/** Puts the divider of a split pane at a proportion of its size when the pane is first shown. */
public class DividerLocationListener implements HierarchyListener {
	private final double proportion;

	public DividerLocationListener(double proportion) {
		this.proportion = proportion;
	}

	public void hierarchyChanged(HierarchyEvent e) {
		if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && e.getComponent().isShowing()) {
			JSplitPane pane = (JSplitPane) e.getComponent();
			pane.setDividerLocation(proportion);
			pane.removeHierarchyListener(this);
		}
	}
}
