/*
 * Swing action that opens a dialog through DialogLauncher.launch, passing its BracketControlPanel
 * owner as the first argument.
 */
package com.sysaria.tournamentManager.bracketview;

import com.sysaria.tournamentManager.view.bracket.DialogLauncher;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectEventAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final BracketControlPanel owner;

	SelectEventAction(BracketControlPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The value is read from BracketControlPanel.getSource each time the action fires, so
		// later changes are seen; a null source throws NullPointerException here.
		DialogLauncher.launch(this.owner, BracketControlPanel.getSource(this.owner).getValue());
	}
}
