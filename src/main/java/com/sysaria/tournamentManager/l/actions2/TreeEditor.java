/*
 * Shows an entry group's entries in a list with a detail area beside it. When exactly one entry is
 * selected, its kind-specific panel from panelFor replaces the detail's contents. The renderer
 * draws checked entries in bold, and each button's action gets this editor at construction. reload
 * rebuilds the list's model from the group's entries; ActionHelper calls it after removing or
 * sorting entries.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import com.sysaria.tournamentManager.l.actions.EventActionPanel;
import com.sysaria.tournamentManager.l.actions.GameActionPanel;
import com.sysaria.tournamentManager.l.actions.PlayerActionPanel;
import com.sysaria.tournamentManager.l.actions.RoundActionPanel;
import com.sysaria.tournamentManager.l.actions.TableActionPanel;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.entries.EntryGroup;
import com.sysaria.tournamentManager.model.entries.EventEntry;
import com.sysaria.tournamentManager.model.entries.GameEntry;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.entries.RoundEntry;
import com.sysaria.tournamentManager.model.entries.TableEntry;

/**
 * The entries of a group, marked ones in bold, with the editor's actions; the one entry selected
 * is shown beside the list with its action panel.
 */
public class TreeEditor extends JPanel {
	public static final long serialVersionUID = 1L;

	private final EntryGroup group;

	/**
	 * Package-visible so ActionHelper can repaint it after marks change.
	 */
	final JList<Entry> list = new JList<Entry>();

	final JPanel detail = new JPanel(new BorderLayout());

	public TreeEditor(EntryGroup group) {
		super(new BorderLayout());
		this.group = group;
		list.setCellRenderer(new DefaultListCellRenderer() {
			public static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected,
					boolean focused) {
				Component cell = super.getListCellRendererComponent(l, value, index, selected, focused);
				// Assumes every value is an Entry; deriveFont with only a style keeps the current
				// size.
				cell.setFont(cell.getFont().deriveFont(((Entry) value).isChecked() ? Font.BOLD : Font.PLAIN));
				return cell;
			}
		});
		list.addListSelectionListener(e -> {
			// Skips intermediate adjusting events and multiple selections, so selecting several
			// entries leaves the previous detail shown.
			if (!e.getValueIsAdjusting() && list.getSelectedValuesList().size() == 1) {
				showEntry(list.getSelectedValue());
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(new JButton(new AddNewAction(this, null)));
		buttons.add(new JButton(new ApplyToSelectionAction(this, null)));
		buttons.add(new JButton(new MarkAllAction(this, null)));
		buttons.add(new JButton(new UnmarkAllAction(this, null)));
		buttons.add(new JButton(new OpenFirstAction(this, null)));
		buttons.add(new JButton(new SelectSingleAction(this, null)));
		buttons.add(new JButton(new SortAction(this, null)));
		buttons.add(new JButton(new RemoveSelectedAction(this, null)));
		add(buttons, BorderLayout.NORTH);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), detail), BorderLayout.CENTER);
		// Fills the list before the editor is first shown.
		reload();
	}

	public EntryGroup getEntryGroup() {
		return group;
	}

	void reload() {
		list.setListData(group.getEntries());
	}

	public Vector<Entry> getSelectedEntries() {
		return new Vector<Entry>(list.getSelectedValuesList());
	}

	/** Reloads the list and selects those entries. */
	public void setSelectedEntries(Vector<?> entries) {
		// reload replaces the model, which clears the old selection. Entries not in the group are
		// skipped: with [A, B, C], passing [C, X] selects only index 2.
		reload();
		for (Object entry : entries) {
			int index = group.getEntries().indexOf(entry);
			if (index >= 0) {
				list.addSelectionInterval(index, index);
			}
		}
	}

	/** Shows the entry's action panel beside the list. */
	public void showEntry(Entry entry) {
		// Without revalidate and repaint after swapping children, Swing would not lay out or draw
		// the new panel.
		detail.removeAll();
		detail.add(panelFor(entry), BorderLayout.CENTER);
		detail.revalidate();
		detail.repaint();
	}

	/** The action panel of an entry of that kind; a plain entry shows its name. */
	static JComponent panelFor(Entry entry) {
		// The checks run in order, so an entry matching more than one type gets the first matching
		// branch.
		if (entry instanceof PlayerEntry) {
			return new PlayerActionPanel((PlayerEntry) entry, true);
		}
		if (entry instanceof TableEntry) {
			return new TableActionPanel((TableEntry) entry, true);
		}
		if (entry instanceof RoundEntry) {
			return new RoundActionPanel((RoundEntry) entry, true);
		}
		if (entry instanceof EventEntry) {
			return new EventActionPanel((EventEntry) entry, true);
		}
		if (entry instanceof GameEntry) {
			return new GameActionPanel((GameEntry) entry, true);
		}
		// Any other kind of entry shows just its name.
		return new JLabel(entry.getName());
	}

	/**
	 * Both accessors return the editor itself.
	 */
	static TreeEditor getEntryList(TreeEditor editor) {
		return editor;
	}

	static TreeEditor getDetailView(TreeEditor editor) {
		return editor;
	}
}
