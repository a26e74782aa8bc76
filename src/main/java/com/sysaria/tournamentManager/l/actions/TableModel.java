package com.sysaria.tournamentManager.l.actions;

import javax.swing.JPopupMenu;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.TableEntry;

/** The menu of one competitor of a table entry: its purchases, and taking it off its seat. */
public class TableModel extends JPopupMenu {
	public static final long serialVersionUID = 1L;

	private final Competitor competitor;

	private final TableEntry table;

	public TableModel(Competitor competitor, TableEntry table) {
		this.competitor = competitor;
		this.table = table;
		add(new TableBuyInAction(this, null));
		add(new AddOnPlayerAction(this, null));
		add(new TableRebuyAction(this, null));
		add(new RemoveAction(this, null));
	}

	static Competitor competitorOf(TableModel row) {
		return row.competitor;
	}

	static TableEntry contextOf(TableModel row) {
		return row.table;
	}
}
