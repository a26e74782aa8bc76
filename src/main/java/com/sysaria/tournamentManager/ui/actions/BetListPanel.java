package com.sysaria.tournamentManager.ui.actions;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The project's entries with their marks, and buttons to edit the first selected, check the
 * pairings of all, remove each or the selected, sort them and unmark all.
 */
public class BetListPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	final EntryTableModel model = new EntryTableModel(this);

	private final EntryList entryList = new EntryList(model);

	public BetListPanel() {
		super(new BorderLayout());
		JPanel buttons = new JPanel();
		String[] names = { "Edit", "Check all", "Remove all", "Remove", "Sort", "Unmark all" };
		Action[] actions = { new EditFirstEntryAction(this), new ProcessAllAction(this), new RemoveEachAction(this),
				new RemoveSelectedAction(this), new SortEntriesAction(this), new UnmarkAllAction(this) };
		for (int i = 0; i < actions.length; i++) {
			actions[i].putValue(Action.NAME, names[i]);
			buttons.add(new JButton(actions[i]));
		}
		add(new JScrollPane(entryList), BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	static EntryList getEntryList(BetListPanel panel) {
		return panel.entryList;
	}
}
