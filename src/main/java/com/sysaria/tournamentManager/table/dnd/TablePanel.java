/*
 * A two-column table over the current stage's filters, where row r shows filter r+1's number and
 * competitor. setStage swaps the stage and refreshes the rows. The constructor attaches a drag
 * handler and a drop handler built on this table. getSelection and setSelection translate between
 * selected rows and Filter objects using the same row-to-filter mapping as the model.
 */
package com.sysaria.tournamentManager.table.dnd;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.stage.Filter;
import com.sysaria.tournamentManager.model.stage.Pool;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * The seats of one table: the seat number and the competitor in it. Competitors are dragged out
 * of it, and dropped on a seat or, several at once, on the free seats.
 */
public class TablePanel extends JTable {
	public static final long serialVersionUID = 1L;

	/** Obfuscator flag, left false. */
	public static boolean singleColumn;

	private final Tournament tournament;

	private Stage stage;

	private final AbstractTableModel seats = new AbstractTableModel() {
		public static final long serialVersionUID = 1L;

		public int getRowCount() {
			// With no stage the table has zero rows, so no row can be selected or asked for;
			// getValueAt, getSelection and setSelection never reach the null stage.
			return stage == null ? 0 : stage.getFilterCount();
		}

		public int getColumnCount() {
			return 2;
		}

		@Override
		public Class<?> getColumnClass(int column) {
			// Column 0 uses the standard Integer renderer; column 1 uses the Competitor renderer
			// registered in the constructor.
			return column == 0 ? Integer.class : Competitor.class;
		}

		public Object getValueAt(int row, int column) {
			// Filters are counted from 1 and rows from 0, so row 0 shows filter 1.
			Filter filter = stage.getFilter(row + 1);
			return column == 0 ? Integer.valueOf(filter.getNumber()) : filter.getCompetitor();
		}
	};

	public TablePanel(Tournament tournament) {
		this.tournament = tournament;
		setModel(seats);
		setDefaultRenderer(Competitor.class, new DefaultTableCellRenderer() {
			public static final long serialVersionUID = 1L;

			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
					boolean focused, int row, int column) {
				// Shows the competitor's name, and an empty cell when the seat's competitor is
				// null.
				return super.getTableCellRendererComponent(table,
						value == null ? "" : ((Competitor) value).getName(), selected, focused, row, column);
			}
		});
		// The handlers are given this table and are not kept in a field here.
		new TableDragHandler(this);
		new TableDropHandler(this, tournament, this);
	}

	public Stage getStage() {
		return stage;
	}

	public void setStage(Stage newStage) {
		stage = newStage;
		// Makes the table reread its row count and cells from the new stage.
		seats.fireTableDataChanged();
	}

	/** Where competitors wait for a seat. */
	public Pool getPool() {
		return tournament.getPool();
	}

	/** The selected seats. */
	public Vector<Filter> getSelection() {
		Vector<Filter> selected = new Vector<Filter>();
		for (int row : getSelectedRows()) {
			// Uses the model's row+1 mapping; the seats come back in row order.
			selected.add(stage.getFilter(row + 1));
		}
		return selected;
	}

	/** Selects the seats given. */
	public void setSelection(Vector<?> chosen) {
		// Rows not found in the given vector end up unselected.
		clearSelection();
		for (int row = 0; row < seats.getRowCount(); row++) {
			// contains compares each row's filter with the given objects by equals.
			if (chosen.contains(stage.getFilter(row + 1))) {
				addRowSelectionInterval(row, row);
			}
		}
	}
}
