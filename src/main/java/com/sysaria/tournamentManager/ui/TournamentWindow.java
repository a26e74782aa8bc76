package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.selection.Selectable;
import com.sysaria.tournamentManager.model.selection.Selection;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.actions.BetListPanel;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/**
 * The main window over the loaded project. Its rows are the tournaments; the selection menu and
 * the toolbar show, show in detail, print, export and remove the rows selected, the toolbar
 * refreshes the rows and releases the selection, and the server menu starts a server. The
 * button of a row shows it in detail. Typed characters run the input context's key bindings.
 * Changes of the model are queued and taken in turn on the event thread.
 */
public class TournamentWindow extends MainFrame implements InputTarget {
	public static final long serialVersionUID = 1L;

	private static final WindowAccessTag TAG = new WindowAccessTag();

	final Vector<Tournament> rows = new Vector<Tournament>();

	final AbstractTableModel rowModel = new AbstractTableModel() {
		public static final long serialVersionUID = 1L;

		private final String[] names = { "Tournament", "Players", "" };

		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return names.length;
		}

		@Override
		public String getColumnName(int column) {
			return names[column];
		}

		public Object getValueAt(int row, int column) {
			Tournament tournament = rows.get(row);
			return column == 0 ? tournament.getName() : column == 1 ? tournament.getPlayerCount() : null;
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			return column == 2;
		}
	};

	final JTable table = new JTable(rowModel);

	final ItemQueue queue = new ItemQueue(this, TAG);

	final SelectionAction showAction = new ShowSelectionAction(this, this);

	final SelectionAction detailAction = new ShowSelectionDetailAction(this, this);

	final SelectionAction printAction = new PrintSelectionAction(this, this);

	final SelectionAction exportAction = new ExportSelectionAction(this, this);

	final SelectionAction removeAction = new RemoveSelectionAction(this, this);

	final Action connectAction = new ServerConnectAction(this, this, TAG);

	final JButton refreshButton = new JButton("Refresh");

	final JButton releaseButton = new JButton("Release");

	final BetListPanel entries = new BetListPanel();

	public TournamentWindow() {
		String[] names = { "Show", "Show detail", "Print", "Export", "Remove" };
		Action[] actions = { showAction, detailAction, printAction, exportAction, removeAction };
		JMenu selectionMenu = new JMenu("Selection");
		JToolBar toolBar = new JToolBar();
		toolBar.add(refreshButton);
		toolBar.add(releaseButton);
		for (int i = 0; i < actions.length; i++) {
			actions[i].putValue(Action.NAME, names[i]);
			selectionMenu.add(actions[i]);
			toolBar.add(actions[i]);
		}
		connectAction.putValue(Action.NAME, "Start server");
		JMenu serverMenu = new JMenu("Server");
		serverMenu.add(connectAction);
		getJMenuBar().add(selectionMenu);
		getJMenuBar().add(serverMenu);
		refreshButton.addActionListener(new RefreshListener(this, TAG));
		releaseButton.addActionListener(new ReleaseListener(this, TAG));

		table.getColumnModel().getColumn(2).setCellRenderer(new IconButtonRenderer(this));
		table.getColumnModel().getColumn(2).setCellEditor(new ButtonCellEditor(this, new JCheckBox()));
		table.addKeyListener(new CharKeyListener(InputContext.getInstance(), this));
		JTabbedPane lists = new JTabbedPane();
		lists.addTab("Tournaments", new JScrollPane(table));
		lists.addTab("Entries", entries);
		lists.setPreferredSize(new Dimension(600, 200));
		getContentPane().add(toolBar, BorderLayout.NORTH);
		getContentPane().add(lists, BorderLayout.SOUTH);

		AppContext.getInstance().addChangeListener(e -> post(() -> refresh(this), 1));
		refresh(this);
	}

	/** Queues a command; it runs on the event thread after those before it. */
	void post(com.sysaria.tournamentManager.view.panel.Command command, int priority) {
		queue.insert(command, priority);
		SwingUtilities.invokeLater(() -> {
			for (com.sysaria.tournamentManager.view.panel.Command next = queue.poll(); next != null; next = queue.poll()) {
				next.execute();
			}
		});
	}

	/** The selected rows' tournaments, or null when no row is selected. */
	Selectable getSelection() {
		Vector<Tournament> chosen = new Vector<Tournament>();
		for (int row : table.getSelectedRows()) {
			chosen.add(rows.get(row));
		}
		if (chosen.isEmpty()) {
			return null;
		}
		Selection selection = new Selection(chosen);
		return () -> selection;
	}

	/** Takes the rows anew from the model, keeping the selected tournaments selected. */
	public static void refresh(TournamentWindow window) {
		Vector<Tournament> selected = new Vector<Tournament>();
		for (int row : window.table.getSelectedRows()) {
			selected.add(window.rows.get(row));
		}
		if (window.table.isEditing()) {
			window.table.getCellEditor().cancelCellEditing();
		}
		window.rows.clear();
		window.rows.addAll(AppContext.getInstance().getEntries(0, true));
		window.rowModel.fireTableDataChanged();
		for (int row = 0; row < window.rows.size(); row++) {
			if (selected.contains(window.rows.get(row))) {
				window.table.addRowSelectionInterval(row, row);
			}
		}
	}

	/** Lets the selected rows go. */
	public static void release(TournamentWindow window) {
		window.table.clearSelection();
	}
}
