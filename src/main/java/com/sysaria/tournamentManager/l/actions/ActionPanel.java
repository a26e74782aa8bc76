/*
 * Base panel that lists the competitors of a tournament or group in a three-column table and wires
 * up the actions that subclasses place around it. A subclass builds controls through the create
 * methods, hands each one to addAction, and then calls finishLayout. The rows are a filtered list
 * rebuilt by refresh from the group's or the tournament's competitors. This happens when the
 * filter is confirmed, when the tournament fires a change, or when a reset or refresh runs. Hook
 * actions numbered 0 to 8 dispatch to the abstract operations or to general ones, and the static
 * helpers serve the package's separate action classes.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import com.sysaria.csv.CsvFileFilter;
import com.sysaria.csv.CsvWriter;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.entries.TableEntry;
import com.sysaria.tournamentManager.model.tournament.Group;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.MainFrame;

/**
 * A panel over the competitors of an entry (a tournament, a group, or a player, table, event,
 * round or game entry): their table, the buttons and the table's menu the subclass adds, and the
 * general controls (select all, clear, a name filter, the row count). The subclass fills the
 * hooks the buttons call. Double-clicking a competitor opens its own menu.
 */
public abstract class ActionPanel extends JPanel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	/** Obfuscator flags, left at 0. */
	public static int stopFlag;

	public static int flowFlag;

	/**
	 * Must be an Entry, a Group or a Tournament; anything else fails the cast in tournament(),
	 * which the constructor already calls.
	 */
	private final Object entry;

	private final boolean canEdit;

	/**
	 * The filtered competitors in display order. The table model reads this vector, so it is
	 * changed only together with fireTableDataChanged, as refresh does.
	 */
	private final Vector<Competitor> rows = new Vector<Competitor>();

	private final AbstractTableModel model = new AbstractTableModel() {
		public static final long serialVersionUID = 1L;

		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return 3;
		}

		public Object getValueAt(int row, int column) {
			Competitor competitor = rows.get(row);
			// Column 0 is the name, column 1 the status, and column 2 the section-1 total boxed as
			// a Double.
			return column == 0 ? competitor.getName()
					: column == 1 ? competitor.getStatus() : Double.valueOf(competitor.getSection1Total());
		}
	};

	final JTable table = new JTable(model);

	private final JPanel buttons = new JPanel();

	private final JPanel general = new JPanel();

	private final JPopupMenu menu = new JPopupMenu();

	final JTextField filter = new JTextField(10);

	final JLabel count = new JLabel();

	protected ActionPanel(Object entry, boolean canEdit) {
		super(new BorderLayout());
		this.entry = entry;
		this.canEdit = canEdit;
		// This is the same popup that addAction fills with menu items.
		table.setComponentPopupMenu(menu);
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The competitor's own menu opens only when exactly one row is selected at the
				// double click.
				if (e.getClickCount() == 2 && selectedEntries().size() == 1) {
					competitorMenu(selectedEntries().get(0)).show(table, e.getX(), e.getY());
				}
			}
		});
		// Pressing Enter in the filter field reloads the rows with the new text.
		filter.addActionListener(e -> refresh(this));
		tournament().addPropertyChangeListener(this);
	}

	/** Puts a button, a menu item or a general control in its place. */
	protected void addAction(Object item) {
		// The order matters: a JMenuItem is itself an AbstractButton, so menu items must be tested
		// first or they would end up among the buttons.
		if (item instanceof JMenuItem) {
			menu.add((JMenuItem) item);
		} else if (item instanceof AbstractButton) {
			buttons.add((AbstractButton) item);
		} else {
			// Anything else must be a Component, or the cast fails.
			general.add((Component) item);
		}
	}

	/** Lays the controls out around the table and fills it. */
	protected void finishLayout() {
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(general, BorderLayout.SOUTH);
		// Fills the table once the layout is in place; until finishLayout runs, the table stays
		// empty.
		refresh(this);
	}

	public Object getEntry() {
		return entry;
	}

	public boolean canEdit() {
		return canEdit;
	}

	/** The competitors selected in the table. */
	public Vector<Competitor> selectedEntries() {
		Vector<Competitor> selected = new Vector<Competitor>();
		for (int row : table.getSelectedRows()) {
			// convertRowIndexToModel maps a view row to the index in rows; the two differ only
			// when a row sorter is set.
			selected.add(rows.get(table.convertRowIndexToModel(row)));
		}
		return selected;
	}

	/** Reloads the table and selects those competitors. */
	public void setSelection(Vector<Competitor> competitors) {
		// refresh fires fireTableDataChanged, which makes the JTable drop its selection. The loop
		// then reselects only the given competitors that survive the filter; indexOf returns -1
		// for the others, and they are skipped.
		refresh(this);
		for (Competitor competitor : competitors) {
			int row = rows.indexOf(competitor);
			if (row >= 0) {
				table.addRowSelectionInterval(row, row);
			}
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Runs refresh on the Swing event thread, whichever thread fired the change.
		SwingUtilities.invokeLater(() -> refresh(this));
	}

	protected abstract void doCheckOut();

	protected abstract void doEditEntry();

	protected abstract void doUndo();

	protected abstract void doCheckIn();

	protected abstract void doAddOn();

	protected abstract void doBuyIn();

	protected abstract void doRebuy();

	protected abstract void doTransfer();

	protected abstract void doRebalance();

	protected abstract void clearSelection();

	private Tournament tournament() {
		// An Entry or a Group gives its own tournament; anything else is cast to Tournament.
		return entry instanceof Entry ? ((Entry) entry).getTournament()
				: entry instanceof Group ? ((Group) entry).getTournament() : (Tournament) entry;
	}

	private PlayerEntry playerEntry() {
		// Any other kind of entry gets a new PlayerEntry on the tournament, built each time a menu
		// opens.
		return entry instanceof PlayerEntry ? (PlayerEntry) entry : new PlayerEntry(tournament());
	}

	/** The menu of one competitor: a table row's in a table entry, else a seat's. */
	private JPopupMenu competitorMenu(Competitor competitor) {
		if (entry instanceof TableEntry) {
			// TableModel here is a popup menu type of this package, as the return type requires,
			// not Swing's table model.
			return new TableModel(competitor, (TableEntry) entry);
		}
		return new SeatHelper(competitor, playerEntry());
	}

	/** An action that calls a hook or a general operation, by number. */
	private Action hook(final int which) {
		// The action has no name or icon, so its button or menu item shows no text unless the
		// caller sets one.
		return new AbstractAction() {
			public static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				// 0 is buy-in, 1 add-on, 2 rebuy, 3 transfer, 4 rebalance, 5 print, 6 refresh and
				// 7 select all. Any other number clears both the table's selection and the
				// subclass's.
				switch (which) {
				case 0:
					doBuyIn();
					break;
				case 1:
					doAddOn();
					break;
				case 2:
					doRebuy();
					break;
				case 3:
					doTransfer();
					break;
				case 4:
					doRebalance();
					break;
				case 5:
					print();
					break;
				case 6:
					refresh(ActionPanel.this);
					break;
				case 7:
					table.selectAll();
					break;
				default:
					table.clearSelection();
					clearSelection();
					break;
				}
			}
		};
	}

	private void print() {
		try {
			// JTable.print shows the print dialog and prints the table; a printer failure goes to
			// the main frame's handler.
			table.print();
		} catch (PrinterException e) {
			MainFrame.handleException(e);
		}
	}

	protected JButton createBuyInButton() {
		return new JButton(hook(0));
	}

	protected JMenuItem createBuyInMenuItem() {
		return new JMenuItem(hook(0));
	}

	protected JButton createAddOnButton() {
		return new JButton(hook(1));
	}

	protected JMenuItem createAddOnMenuItem() {
		return new JMenuItem(hook(1));
	}

	protected JButton createRebuyButton() {
		return new JButton(hook(2));
	}

	protected JMenuItem createRebuyMenuItem() {
		return new JMenuItem(hook(2));
	}

	protected JButton createEditButton() {
		return new JButton(new EditAction(this, null));
	}

	protected JMenuItem createEditMenuItem() {
		return new JMenuItem(new EditAction(this, null));
	}

	protected JButton createUndoButton() {
		return new JButton(new UndoAction(this, null));
	}

	protected JMenuItem createUndoMenuItem() {
		return new JMenuItem(new UndoAction(this, null));
	}

	protected JButton createTransferButton() {
		return new JButton(hook(3));
	}

	protected JMenuItem createTransferMenuItem() {
		return new JMenuItem(hook(3));
	}

	protected JButton createRebalanceButton() {
		return new JButton(hook(4));
	}

	protected JMenuItem createRebalanceMenuItem() {
		return new JMenuItem(hook(4));
	}

	protected JButton createCheckOutButton() {
		// The check-out control runs a RefreshAction, not a hook.
		return new JButton(new RefreshAction(this, null));
	}

	protected JMenuItem createCheckOutMenuItem() {
		return new JMenuItem(new RefreshAction(this, null));
	}

	protected JButton createSoundButton() {
		// The sound control runs a PrintSeatsAction.
		return new JButton(new PrintSeatsAction(this, null));
	}

	protected JMenuItem createSoundMenuItem() {
		return new JMenuItem(new PrintSeatsAction(this, null));
	}

	protected JButton createCheckInButton() {
		return new JButton(new CheckInAction(this, null));
	}

	protected JMenuItem createCheckInMenuItem() {
		return new JMenuItem(new CheckInAction(this, null));
	}

	protected JButton createResetButton() {
		return new JButton(new ResetAction(this, null));
	}

	protected JMenuItem createResetMenuItem() {
		return new JMenuItem(new ResetAction(this, null));
	}

	protected JButton createStatsButton() {
		return new JButton(new ShowStatsAction(this, null));
	}

	protected JMenuItem createStatsMenuItem() {
		return new JMenuItem(new ShowStatsAction(this, null));
	}

	protected JButton createPrintButton() {
		return new JButton(hook(5));
	}

	protected JMenuItem createPrintMenuItem() {
		return new JMenuItem(hook(5));
	}

	protected JButton createExportButton() {
		return new JButton(new ExportAction(this, null));
	}

	protected JMenuItem createExportMenuItem() {
		return new JMenuItem(new ExportAction(this, null));
	}

	protected JButton createRefreshButton() {
		return new JButton(hook(6));
	}

	protected JMenuItem createRefreshMenuItem() {
		return new JMenuItem(hook(6));
	}

	protected JButton createSelectAllButton() {
		return new JButton(hook(7));
	}

	protected JButton createClearButton() {
		return new JButton(hook(8));
	}

	protected JTextField createFilterField() {
		// Returns the panel's single filter field, not a new one, so adding it in a second place
		// moves it there.
		return filter;
	}

	protected JLabel createCountLabel() {
		return count;
	}

	/**
	 * Lets the package's action classes reach the protected hook.
	 */
	static void performEdit(ActionPanel panel) {
		panel.doEditEntry();
	}

	/** Writes the table's rows to a CSV file the user picks. */
	static void performExport(ActionPanel panel) {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new CsvFileFilter());
		// Cancelling or closing the chooser writes nothing.
		if (chooser.showSaveDialog(panel) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		try {
			// FileWriter overwrites an existing file. Each cell is written as String.valueOf its
			// value, so a null status becomes the text "null".
			CsvWriter csv = new CsvWriter(new FileWriter(chooser.getSelectedFile()));
			// Only the filtered rows are exported, in model order and without a header line.
			for (int row = 0; row < panel.model.getRowCount(); row++) {
				String[] line = new String[panel.model.getColumnCount()];
				for (int column = 0; column < line.length; column++) {
					line[column] = String.valueOf(panel.model.getValueAt(row, column));
				}
				csv.writeNext(line);
			}
			csv.close();
		} catch (IOException e) {
			MainFrame.handleException(e);
		}
	}

	/** Empties the name filter and the selection. */
	static void reset(ActionPanel panel) {
		panel.filter.setText("");
		// An empty vector leaves nothing selected, because refresh has already cleared the JTable
		// selection.
		panel.setSelection(new Vector<Competitor>());
	}

	/** Shows how many competitors are listed, active and eliminated. */
	static void showStats(ActionPanel panel) {
		StringBuffer text = new StringBuffer();
		// Counts over the filtered rows only, once for each status value. For example, three shown
		// rows with two ACTIVE and one LISTED give ACTIVE: 2 and LISTED: 1, with 0 for every other
		// status.
		for (EntryStatus status : EntryStatus.values()) {
			int n = 0;
			for (Competitor competitor : panel.rows) {
				if (competitor.getStatus() == status) {
					n++;
				}
			}
			text.append(status).append(": ").append(n).append('\n');
		}
		JOptionPane.showMessageDialog(panel, text.toString());
	}

	/** Reloads the competitors whose name holds the filter's text. */
	static void refresh(ActionPanel panel) {
		// A group lists its own competitors; every other kind of entry lists its tournament's.
		Vector<Competitor> all = panel.entry instanceof Group ? ((Group) panel.entry).getCompetitors()
				: panel.tournament().getCompetitors();
		panel.rows.clear();
		for (Competitor competitor : all) {
			// Case-insensitive substring match, so an empty filter keeps every competitor; for
			// example, the filter "an" keeps both "Ann" and "Dan".
			if (competitor.getName().toLowerCase().contains(panel.filter.getText().toLowerCase())) {
				panel.rows.add(competitor);
			}
		}
		panel.model.fireTableDataChanged();
		// The count label shows the number of filtered rows, not the total.
		panel.count.setText(String.valueOf(panel.rows.size()));
	}

	/** The roster of the entry's tournament or group. */
	static RosterBase getRoster(ActionPanel panel) {
		return panel.entry instanceof Group ? ((Group) panel.entry).getRoster() : panel.tournament().getRoster();
	}
}
