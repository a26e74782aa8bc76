/*
 * Swing action that opens a modal EntryDialog for the first of the entries selected in the owner
 * panel's entry list.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class EditFirstEntryAction extends AbstractAction {
	public static final long serialVersionUID = 1;

	final BetListPanel owner;

	EditFirstEntryAction(BetListPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		Vector<Tournament> entries = BetListPanel.getEntryList(owner).getSelectedEntries();

		// Assumes at least one entry is selected; only element 0 is opened.
		EntryDialog.show(owner, entries.get(0), true);
	}
}
