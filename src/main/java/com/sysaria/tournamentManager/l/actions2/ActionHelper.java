package com.sysaria.tournamentManager.l.actions2;

import java.util.Collections;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.entries.EventEntry;

/** What the entry editor does to the entries of its group. */
public class ActionHelper {

	/** Adds an event to the group, named by its number. */
	public static Entry createEntry(TreeEditor editor) {
		Vector<Entry> entries = editor.getEntryGroup().getEntries();
		Entry entry = new EventEntry(editor.getEntryGroup().getTournament(), String.valueOf(entries.size() + 1));
		entries.add(entry);
		return entry;
	}

	/** Marks the chosen entries and no others. */
	public static void applyToEntries(TreeEditor editor, Vector<?> chosen) {
		for (Entry entry : editor.getEntryGroup().getEntries()) {
			entry.setChecked(chosen.contains(entry));
		}
		editor.list.repaint();
	}

	public static void setMarked(TreeEditor editor, Entry entry, boolean marked) {
		entry.setChecked(marked);
		editor.list.repaint();
	}

	public static void removeEntries(TreeEditor editor, Vector<?> chosen) {
		editor.getEntryGroup().getEntries().removeAll(chosen);
		editor.reload();
	}

	/** Sorts the group's entries by name; the chosen ones stay chosen. */
	public static Vector sortEntries(TreeEditor editor, Vector chosen) {
		Collections.sort(editor.getEntryGroup().getEntries(), (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
		editor.reload();
		return chosen;
	}

	/** Asks the entry's new name. */
	public static void editEntry(TreeEditor editor, Entry entry) {
		String name = JOptionPane.showInputDialog(editor, "", entry.getName());
		if (name != null) {
			entry.setName(name);
		}
	}
}
