package com.sysaria.tournamentManager.ui2;

import java.awt.Component;

import javax.swing.JPanel;

/** A panel of editor tabs over a display model. */
public abstract class TabbedBase extends JPanel {
	protected static final long serialVersionUID = 1L;

	/** Lets every editor update the component that shows the model. */
	protected abstract void attachToAll(Component component);
}
