/*
 * Swing action that forwards its trigger to ActionPanel.secondAction for the panel given at
 * construction. The event itself is ignored.
 */
package com.sysaria.tournamentManager.ui4;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SecondActionHandler extends AbstractAction {
	public static final long serialVersionUID = 1L;
	
	final ActionPanel owner;

	
	private SecondActionHandler(final ActionPanel owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		ActionPanel.secondAction(owner);
	}

	SecondActionHandler(final ActionPanel owner, final ActionPanelAccess access) {
		this(owner);
	}

}
