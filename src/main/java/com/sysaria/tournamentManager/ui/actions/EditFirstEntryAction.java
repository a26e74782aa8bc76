package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class EditFirstEntryAction extends AbstractAction {
	public static final long serialVersionUID = 1;

	final BetListPanel owner;

	private EditFirstEntryAction(BetListPanel owner) {
		this.owner = owner;
	}

	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent ae) {
		Vector<Tournament> entries = BetListPanel.getEntryList(owner).getSelectedEntries();

		com.sysaria.tournamentManager.Flags.editor.EntryEditor.open(owner, entries.get(0));
	}
}
