/*
 * Swing action that opens a dialog through DialogLauncher.launch, passing its EventHeaderPanel
 * owner as the first argument.
 */
package com.sysaria.tournamentManager.bracketview;

import com.sysaria.tournamentManager.view.bracket.DialogLauncher;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectTournamentAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final EventHeaderPanel owner;

	SelectTournamentAction(EventHeaderPanel owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The value is read from EventHeaderPanel.getSource each time the action fires; a null
		// source throws NullPointerException here.
		DialogLauncher.launch(this.owner, EventHeaderPanel.getSource(this.owner).getValue());
	}
}
