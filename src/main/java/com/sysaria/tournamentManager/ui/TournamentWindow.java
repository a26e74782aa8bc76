package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.actions.Queries;
import com.sysaria.tournamentManager.actions3.TournamentView;
import com.sysaria.tournamentManager.model.selection.Selectable;
import com.sysaria.tournamentManager.model.selection.Selection;
import com.sysaria.tournamentManager.ui.actions.BetListPanel;
import com.sysaria.tournamentManager.ui3.TournamentTable;
import com.sysaria.tournamentManager.ui4.MainFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * The main window over the loaded project. Its rows are the tournaments, in the list panel that
 * opens, views, edits, processes and deletes them too, and makes the selected one current; the
 * selection menu and the toolbar show, show in detail, print, export and remove the rows selected, the toolbar
 * refreshes the rows and releases the selection, and the server menu starts a server. The
 * button of a row shows it in detail. Typed characters run the input context's key bindings.
 * Changes of the model are queued and taken in turn on the event thread.
 */
public class TournamentWindow extends MainFrame implements InputTarget {
	public static final long serialVersionUID = 1L;

	private static final WindowAccessTag TAG = new WindowAccessTag();

	protected final TournamentTable table = new TournamentTable();

	final ItemQueue queue = new ItemQueue(this, TAG);

	final SelectionAction showAction = new ShowSelectionAction(this, this);

	/** After the entry dialog, the rows and the players shown are taken anew. */
	final SelectionAction detailAction = new ShowSelectionDetailAction(this, this) {
		public static final long serialVersionUID = 1L;

		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
			super.actionPerformed(e);
			refresh(TournamentWindow.this);
		}
	};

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

		table.getColumnModel().getColumn(4).setCellRenderer(new IconButtonRenderer(this));
		table.getColumnModel().getColumn(4).setCellEditor(new ButtonCellEditor(this, new JCheckBox()));
		table.addKeyListener(new CharKeyListener(InputContext.getInstance(), this));
		JTabbedPane lists = new JTabbedPane();
		lists.addTab("Tournaments", new TournamentView(table));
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
		Vector<?> chosen = table.getSelected();
		if (chosen.isEmpty()) {
			return null;
		}
		Selection selection = new Selection(chosen);
		return () -> selection;
	}

	/** Takes the rows anew from the model, keeping the selected tournaments selected. */
	public static void refresh(TournamentWindow window) {
		window.table.reload(Queries.load(window.table));
	}

	/** Lets the selected rows go. */
	public static void release(TournamentWindow window) {
		window.table.clearSelection();
	}
}
