/*
 * Wraps a table over an EntryTableModel and converts between selected rows and the tournaments
 * they hold. getSelectedEntries reads the row selection through the model, and setSelectedEntries
 * rebuilds the selection from a vector of tournaments.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.util.Vector;

import javax.swing.JTable;

/** The table of the entries, with the ones selected in it. */
class EntryList extends JTable {
	public static final long serialVersionUID = 1L;

	private final EntryTableModel entries;

	EntryList(EntryTableModel entries) {
		super(entries);
		this.entries = entries;
	}

	/**
	 * Row indices are view indices handed to the model as they are; the two agree while no sorter
	 * is set on the table.
	 */
	Vector<Tournament> getSelectedEntries() {
		Vector<Tournament> selected = new Vector<Tournament>();
		for (int row : getSelectedRows()) {
			selected.add(entries.getEntry(row));
		}
		return selected;
	}

	/**
	 * Membership is tested with contains, so it goes by equals. A tournament that is not in the
	 * table is ignored, and an empty vector leaves nothing selected.
	 */
	void setSelectedEntries(Vector<Tournament> selected) {
		clearSelection();
		for (int row = 0; row < getRowCount(); row++) {
			if (selected.contains(entries.getEntry(row))) {
				addRowSelectionInterval(row, row);
			}
		}
	}
}
