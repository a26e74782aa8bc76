package com.sysaria.tournamentManager.bracketview;

import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.view.StatusCellRenderer;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * A sortable table listing the players of a tournament.
 */
public class PlayerTable extends JTable {
	public static final long serialVersionUID = 1L;

	/**
	 * The data for the players.
	 */
	private PlayerTableModel rosterModel;

	/**
	 * A wrapper around {@link #rosterModel} to add sorting.
	 */
	private SortableTableModel tableModel;

	/**
	 * Constructor takes the {@link Tournament} whose data is to be displayed,
	 * creates the table data model and wrapper, and configures the column widths and
	 * column-specific renderers.
	 */
	public PlayerTable(Tournament tourney) {
		// Create the data model
		this.rosterModel = new PlayerTableModel(this, tourney);
		this.tableModel = new SortableTableModel(this.rosterModel);
		this.setModel(this.tableModel);
		this.tableModel.installSorting(getTableHeader());

		TableColumn column;

		// Configure table columns with widths and custom renderers

		column = this.getColumnModel().getColumn(0);
		column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(50);

		column = this.getColumnModel().getColumn(1);
		column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(50);

		column = this.getColumnModel().getColumn(2);
		column.setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(200);

		column = this.getColumnModel().getColumn(3);
		column.setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(200);

		column = this.getColumnModel().getColumn(4);
		column.setCellRenderer(new StatusCellRenderer(true));
		column.setPreferredWidth(25);

		column = this.getColumnModel().getColumn(5);
		column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(50);

		column = this.getColumnModel().getColumn(6);
		column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(50);

		column = this.getColumnModel().getColumn(7);
		column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(50);

		column = this.getColumnModel().getColumn(8);
		column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		column.setPreferredWidth(50);
	}

	/**
	 * Get the individual selected items in a list of rows.
	 *
	 * @return A Vector<Player> of the selected Players
	 */
	public Vector<Player> getSelectedItems() {
		Vector<Player> items = new Vector<Player>();

		int[] rows = this.getSelectedRows();
		for (int i = 0; i < rows.length; ++i) {
			int row = rows[i];
			items.add(this.rosterModel.getPlayer(this.tableModel.getModelRow(row)));
		}
		return items;
	}

	/**
	 * Set the rows that correspond to the items in the Vector passed in.
	 */
	public void setSelectedItems(Vector<Player> rows) {
		this.clearSelection();
		for (int row = 0; row < this.getRowCount(); ++row) {
			if (rows.contains(this.rosterModel.getPlayer(this.tableModel.getModelRow(row)))) {
				this.addRowSelectionInterval(row, row);
			}
		}
	}
}
