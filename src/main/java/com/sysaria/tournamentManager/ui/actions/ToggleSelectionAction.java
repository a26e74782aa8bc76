package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.entries.Entry;

/**
 * Acción que invierte la marca de todas las entradas de un panel de lista,
 * tomando como referencia el estado de la primera.
 *
 */
public class ToggleSelectionAction
extends AbstractAction {

	/** Serial version ID */
	public static final long serialVersionUID = 1L;
	final ListPanel owner;

	public ToggleSelectionAction(ListPanel parent) {
		super();
		owner = parent;
	}

	public void actionPerformed(ActionEvent e) {
		boolean debug = PairingPanel.flag;
		
		Vector entries = ListPanel.getList(owner).getItems();
		// An empty list has no first entry to take the new state from.
		if (entries.size() == 0) {
			return;
		}
		// Every entry takes the inverse of the first entry's mark, so a mixed list ends up
		// uniform.
		boolean checked = ! ((Entry) entries.get(0)).isChecked(); 
		for (Object entry : entries) {
			((Entry) entry).setChecked(checked);
			// When PairingPanel.flag is set, only the first entry is changed.
			if (debug) break;
		}
		ListPanel.getList(owner).setItems(entries);
	}
}
