package com.sysaria.tournamentManager.view.split;

import javax.swing.JPanel;

/** A panel split into parts that can be brought up to date together. */
public abstract class SplitPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	/** Brings the parts up to date. */
	public abstract void refresh();
}
