/*
 * Swing action that forwards its trigger to ActionPanel.firstAction for the panel given at
 * construction. The event itself is ignored.
 */
package com.sysaria.tournamentManager.ui4;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class FirstActionHandler extends AbstractAction {
	public static final long serialVersionUID = 1L;
	
	final ActionPanel owner;
	
	private FirstActionHandler(final ActionPanel owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(final ActionEvent e) {
		ActionPanel.firstAction(owner);
	}

	FirstActionHandler(final ActionPanel owner, final ActionPanelAccess access) {
		this(owner);
	}
}
