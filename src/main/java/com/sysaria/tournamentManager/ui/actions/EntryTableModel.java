/*
 * Table model that lists Tournament entries in two read-only columns: a name and a Boolean checked
 * state. refresh fetches the current list from AppContext. It registers this model as a listener
 * on entries that are new, unregisters it from entries that were dropped, then swaps the list and
 * fires a full data change. The model listens to AppContext, to one Settings property and to each
 * listed entry. A matching AppContext or Settings property triggers refresh, and an event from an
 * entry only fires a data change.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.model.tournament.Tournament;

class EntryTableModel extends AbstractTableModel implements PropertyChangeListener {
	public static final long serialVersionUID = 0;

	Vector<Tournament> entries = new Vector<Tournament>();

	/**
	 * Two headers, so getColumnCount is 2 and getColumnName accepts only indexes 0 and 1.
	 */
	private String[] columnNames = new String[] {
			strings[2], "" };

	final BetListPanel owner;

	/**
	 * Index 0 is the AppContext property that triggers refresh, index 1 is the Settings property
	 * listened for, and index 2 is the first column header. Being static, it is ready before the
	 * instance initializer above reads it.
	 */
	private static final String[] strings;

	static {
		String[] encoded = new String[] { "", "", "" };
		String[] decoded = new String[encoded.length];

		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			int i = 0;

			// xor each character with a five-value key
			while (i < chars.length) {
				int key;
				switch (i % 5) {
					case 0:
						key = 92;
						break;
					case 1:
						key = 125;
						break;
					case 2:
						key = 23;
						break;
					case 3:
						key = 89;
						break;
					default:
						key = 52;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
				i++;
			}

			decoded[index] = new String(chars).intern();
		}

		strings = decoded;
	}

	public EntryTableModel(BetListPanel owner) {
		this.owner = owner;

		// Subscribes to one named Settings property and to AppContext changes before the first
		// fill of the rows.
		Settings.getInstance().addPropertyChangeListener(strings[1], this);

		AppContext.getInstance().addChangeListener(this);

		refresh();
	}

	public Tournament getEntry(int row) {
		return entries.get(row);
	}

	public void refresh() {
		boolean tf = PairingPanel.flag;

		// make new vector
		Vector<Tournament> newEntries = AppContext.getInstance().getEntries(3, false);

		// check for new observers
		Iterator<Tournament> iterator = newEntries.iterator();
		while (iterator.hasNext()) {
			Tournament entry = iterator.next();

			// contains uses equals, so an entry that is already shown is not registered a second
			// time.
			if (!entries.contains(entry)) {
				entry.addListener(this);
			}

			if (tf) {
				break;
			}
		}

		// check for observers to remove
		iterator = entries.iterator();
		// Runs against the old list still held in entries, which is replaced only after this pass.
		while (iterator.hasNext()) {
			Tournament entry = iterator.next();

			// Entries that leave the table are unregistered so they stop sending events to this
			// model.
			if (!newEntries.contains(entry)) {
				entry.removeListener(this);
			}

			if (tf) {
				break;
			}
		}

		// reset the entries
		entries = newEntries;

		// fire event on rows
		this.fireTableDataChanged();
	}

	@Override
	public String getColumnName(int column) {
		return columnNames[column];
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Column 1 reports Boolean so JTable can render the checked state as a check box; any
		// other index falls back to String.
		switch (columnIndex) {
			case 0:
				return String.class;

			case 1:
				return Boolean.class;
		}

		return String.class;

	}

	public int getRowCount() {
		if (entries == null)
			return 0;
		return entries.size();
	}

	public void propertyChange(PropertyChangeEvent pce) {
		boolean tf = PairingPanel.flag;

		Object source = pce.getSource();
		String propertyName = pce.getPropertyName();

		// An AppContext event refreshes only for the property named by strings[0]; other property
		// names return at once.
		if (source instanceof AppContext) {
			if (!propertyName.equals(strings[0])) {
				return;
			}
			refresh();
			if (!tf) {
				return;
			}
		}

		if (source instanceof Settings) {
			if (!propertyName.equals(strings[1])) {
				return;
			}
			refresh();
			if (!tf) {
				return;
			}
		}

		// A change inside one entry keeps the same rows, so the list is not refetched; the table
		// is just told to redraw.
		if (source instanceof Tournament) {
			this.fireTableDataChanged();
		}

	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// rowIndex maps straight to the list position, so rows keep the order getEntries returned.
		Tournament entry = entries.get(rowIndex);

		switch (columnIndex) {
			case 0:
				return entry.getName();

			case 1:
				return entry.isChecked();
		}

		return null;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// With no editable cell JTable does not start edits, and setValueAt ignores any value
		// given to it.
		return false;
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {

	}
}
