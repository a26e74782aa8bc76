package com.sysaria.tournamentManager.list.dnd;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.stage.Pool;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * The competitors of a pool, waiting for a seat: they are dragged from it onto a table, and
 * seated ones dropped on it come back to it. The buttons seat them, choose and reload them.
 */
public class ListPanel extends JPanel {
	public static final long serialVersionUID = 1L;

	/** Obfuscator flag, left false. */
	public static boolean singleColumn;

	private final Tournament tournament;

	private final Pool pool;

	final ItemList list = new ItemList();

	public ListPanel(Tournament tournament, Pool pool) {
		super(new BorderLayout());
		this.tournament = tournament;
		this.pool = pool;
		JPanel buttons = new JPanel();
		buttons.add(new JButton(new ApplyAllAction(this, null)));
		buttons.add(new JButton(new ApplyVectorAction(this, null)));
		buttons.add(new JButton(new SelectAllAction(this, null)));
		buttons.add(new JButton(new ClearAction(this, null)));
		buttons.add(new JButton(new RefreshAction(this, null)));
		buttons.add(new JButton(new ShowPanelAction(this, null)));
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(list), BorderLayout.CENTER);
		new ListDragHandler(list);
		new ListDropHandler(list, tournament, pool);
		refresh(this);
	}

	/** The competitors listed. */
	public Vector<Competitor> getItems() {
		return list.getItems();
	}

	static Tournament getTournament(ListPanel panel) {
		return panel.tournament;
	}

	static ItemList getList(ListPanel panel) {
		return panel.list;
	}

	/** Chooses none. */
	static void clear(ListPanel panel) {
		panel.list.clearSelection();
	}

	/** Lists the pool as it is now, keeping the choice. */
	public static void refresh(ListPanel panel) {
		Vector<Competitor> chosen = panel.list.getSelectedItems();
		panel.list.setItems(panel.pool.getCompetitors());
		panel.list.setSelectedItems(chosen);
	}
}
