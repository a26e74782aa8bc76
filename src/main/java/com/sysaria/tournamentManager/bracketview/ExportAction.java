/*
 * Swing action that passes its stored BracketSidebar to the static BracketSidebar.export when
 * fired.
 */
package com.sysaria.tournamentManager.bracketview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExportAction extends AbstractAction {
	public static final long serialVersionUID = 1L;
	final BracketSidebar owner;

	ExportAction(BracketSidebar owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// The event is not read; only the owner fixed at construction is passed on.
		BracketSidebar.export(this.owner);
	}
}
