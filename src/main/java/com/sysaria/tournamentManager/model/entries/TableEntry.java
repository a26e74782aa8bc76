package com.sysaria.tournamentManager.model.entries;

import com.sysaria.tournamentManager.bracket.model.Table;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** A table of a tournament that competitors are seated at. */
public class TableEntry extends Entry {
	public static final long serialVersionUID = 1L;

	private final Table table;

	public TableEntry(Tournament tournament, Table table) {
		super(tournament, String.valueOf(table.getNumber()));
		this.table = table;
	}

	public Table getTable() {
		return table;
	}
}
