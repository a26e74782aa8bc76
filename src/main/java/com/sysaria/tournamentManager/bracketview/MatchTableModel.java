/*
 * Shows the shared bracket table with only six of its columns, in this view's order. Each view
 * column index is looked up in the columns array and passed on as the superclass's column
 * constant, so the column class, the value, whether a cell can be edited and the edits themselves
 * all come from the superclass.
 */
package com.sysaria.tournamentManager.bracketview;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.view.table.BracketTableModel;

/**
 * The bracket table's rows in the bracket view's column order: status, match, player,
 * round, score and winner.
 */
class MatchTableModel extends BracketTableModel {
	public static final long serialVersionUID = 1L;

	/**
	 * View column i stands for superclass column columns[i]; for example, view column 2 asks the
	 * superclass for PLAYER. Reordering or dropping entries changes what each view column shows
	 * and edits.
	 */
	private static final int[] columns = { STATUS, MATCH, PLAYER, ROUND, SCORE, WINNER };

	MatchTableModel(MatchTable table, TournamentData event, boolean readOnly) {
		super(table, event, readOnly, null);
	}

	static TournamentData getEvent(MatchTableModel model) {
		return getTournamentData(model);
	}

	MatchSlot getSlot(int row) {
		return getMatchAt(row);
	}

	@Override
	public int getColumnCount() {
		return columns.length;
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return super.getColumnClass(columns[column]);
	}

	@Override
	public Object getValueAt(int row, int column) {
		return super.getValueAt(row, columns[column]);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return super.isCellEditable(row, columns[column]);
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		super.setValueAt(value, row, columns[column]);
	}
}
