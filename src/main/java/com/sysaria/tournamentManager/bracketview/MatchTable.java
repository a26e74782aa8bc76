package com.sysaria.tournamentManager.bracketview;

import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.EditableCellEditor;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.view.table.StatusIconRenderer;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

/**
 * A sortable table displaying the results of a bracket.
 */
public class MatchTable extends JTable {
	public static final long serialVersionUID = 1L;

	/**
	 * The data for the matches.
	 */
	private MatchTableModel bracketModel;

	/**
	 * The owner of the displayed event.
	 */
	private Tournament tournament;

	/**
	 * A wrapper around {@link #bracketModel} to add sorting.
	 */
	private SortableTableModel tableModel;

	private static final String clientPropertyKey;

	static {
		char[] buffer = "".toCharArray();
		char[] chars = buffer;
		int charMax = chars.length;
		char intermediateChar;
		char finalChar;
		int charIdx, charSalt;
		for (charIdx = 0; charIdx < charMax; charIdx++) {
			intermediateChar = buffer[charIdx];
			switch (charIdx % 5) {
			case 0:
				charSalt = '[';
				break;
			case 1:
				charSalt = '8';
				break;
			case 2:
				charSalt = 'e';
				break;
			case 3:
				charSalt = 'd';
				break;
			default:
				charSalt = 0x7F;
				break;
			}
			finalChar = (char) (intermediateChar ^ charSalt);
			buffer[charIdx] = finalChar;
		}
		clientPropertyKey = (new String(buffer)).intern();
	}

	/**
	 * Constructor takes the {@link Event} whose bracket data is to be displayed,
	 * creates the table data model and wrapper, and configures the column widths and
	 * column-specific renderers.
	 */
	public MatchTable(TournamentData event, Tournament tournament, boolean readOnly) {
		this.tournament = tournament;

		// Create the data model
		this.bracketModel = new MatchTableModel(this, event, readOnly);
		this.tableModel = new SortableTableModel(this.bracketModel);
		this.setModel(this.tableModel);
		this.putClientProperty(clientPropertyKey, Boolean.TRUE);

		// Configure table columns with widths and custom renderers
		this.configureColumns();
	}

	/**
	 * Reconfigure the columns when data changes.
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		this.configureColumns();
	}

	/**
	 * Get the {@link Tournament} that owns this table's {@link Event}
	 */
	public Tournament getTournament() {
		return this.tournament;
	}

	/**
	 * Get the {@link Event} whose bracket data is being displayed.
	 */
	public TournamentData getEvent() {
		return MatchTableModel.getEvent(this.bracketModel);
	}

	private void configureColumns()
	{
		// Configure table columns with widths and custom renderers
		for (int col = 0; col < this.getColumnCount(); ++col) {
			TableColumn column = this.getColumnModel().getColumn(col);
			switch (col) {
			case 0:
				column.setCellRenderer(new StatusIconRenderer());
				column.setPreferredWidth(25);
				column.setMinWidth(25);
				column.setMaxWidth(25);
				column.setWidth(25);
				break;

			case 1:
				column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
				column.setPreferredWidth(25);
				column.setMinWidth(25);
				column.setMaxWidth(25);
				column.setWidth(25);
				break;

			case 2:
				column.setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
				column.setPreferredWidth(50);
				break;

			case 3:
			case 4:
				column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
				column.setPreferredWidth(25);
				column.setMinWidth(25);
				column.setMaxWidth(25);
				column.setWidth(25);
				break;

			default:
				column.setCellRenderer(new StatusIconRenderer());
				column.setCellEditor(new EditableCellEditor());
				column.setPreferredWidth(25);
				column.setMinWidth(25);
				column.setMaxWidth(25);
				column.setWidth(25);
				break;
			}
		}
	}

	/**
	 * Get the individual selected items in a list of rows.
	 *
	 * @return A Vector<MatchSlot> of the selected items.
	 */
	public Vector<MatchSlot> getSelectedItems() {
		Vector<MatchSlot> items = new Vector<MatchSlot>();

		int[] rows = this.getSelectedRows();
		for (int row : rows) {
			items.add(this.bracketModel.getSlot(this.tableModel.getModelRow(row)));
		}

		return items;
	}

	/**
	 * Set the rows that correspond to the items in the Vector passed in.
	 */
	public void setSelectedItems(Vector<MatchSlot> rows) {
		this.clearSelection();
		for (int row = 0; row < this.getRowCount(); ++row) {
			if (rows.contains(this.bracketModel.getSlot(this.tableModel.getModelRow(row)))) {
				this.addRowSelectionInterval(row, row);
			}
		}
	}
}
