/*
 * Builds a JTable over a StandingsModel for one tournament, giving each of eleven columns a fixed
 * renderer and preferred width and placing a grouped header over columns 8 and 9. A static
 * initializer fills two labels: one titles the column group and the other keys a client property.
 * refresh hands control to the model, and getSelectedItems maps selected rows to fixtures.
 */
package com.sysaria.tournamentManager.ui.tables2;

import com.sysaria.common.table.ColumnGroup;
import com.sysaria.table.CurrencyCellRenderer;
import com.sysaria.common.table.GroupHeader;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.NumberCellRenderer;
import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

/**
 * Summary table view.
 * 
 * @see StandingsModel
 */
public class StandingsTable extends JTable {
	/**
	 * Per-instance format whose minimum fraction digits the constructor raises to 2.
	 */
	NumberFormat numberFormat = NumberFormat.getNumberInstance();

	public final static long serialVersionUID = 1L;

	private StandingsModel model;

	/**
	 * Index 0 titles the column group; index 1 is the key of a client property set to TRUE on
	 * every table.
	 */
	private static final String[] labels;

	static {
		String[] decoded = new String[2];
		decoded[0] = decode("");
		decoded[1] = decode("");
		labels = decoded;
	}

	// XOR-decodes an obfuscated literal with a repeating five-value key.
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// The key cycles with character position, so for i = 7, 7 % 5 is 2 and that character
			// is XORed with 82.
			switch (i % 5) {
			case 0:
				key = 109;
				break;
			case 1:
				key = 38;
				break;
			case 2:
				key = 82;
				break;
			case 3:
				key = 55;
				break;
			default:
				key = 70;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning returns the pooled instance, so equal results are the same String object.
		return new String(chars).intern();
	}

	public StandingsTable(Tournament tourney) {
		numberFormat.setMinimumFractionDigits(2);
		// The model receives a back reference to this table as well as the tournament.
		this.model = new StandingsModel(this, tourney);
		// setModel rebuilds the column model from the new model, so the column lookups below must
		// come after it; they assume at least eleven columns, or getColumn throws.
		setModel(this.model);
		putClientProperty(labels[1], Boolean.TRUE);

		TableColumnModel columnModel = getColumnModel();
		
		columnModel.getColumn(0).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
		columnModel.getColumn(0).setPreferredWidth(50);

		columnModel.getColumn(1).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
		columnModel.getColumn(1).setPreferredWidth(100);

		columnModel.getColumn(2).setCellRenderer(new CurrencyCellRenderer(SwingConstants.RIGHT));
		columnModel.getColumn(2).setPreferredWidth(100);

		columnModel.getColumn(3).setCellRenderer(new NumberCellRenderer(2, 2, SwingConstants.RIGHT));
		columnModel.getColumn(3).setPreferredWidth(100);

		columnModel.getColumn(4).setCellRenderer(new CurrencyCellRenderer(SwingConstants.RIGHT));
		columnModel.getColumn(4).setPreferredWidth(100);

		columnModel.getColumn(5).setCellRenderer(new CurrencyCellRenderer(SwingConstants.RIGHT));
		columnModel.getColumn(5).setPreferredWidth(100);

		columnModel.getColumn(6).setCellRenderer(new CurrencyCellRenderer(SwingConstants.RIGHT));
		columnModel.getColumn(6).setPreferredWidth(100);

		columnModel.getColumn(7).setPreferredWidth(50);
		columnModel.getColumn(7).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));

		columnModel.getColumn(8).setPreferredWidth(100);
		columnModel.getColumn(8).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));

		columnModel.getColumn(9).setPreferredWidth(100);
		columnModel.getColumn(9).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));

		columnModel.getColumn(10).setPreferredWidth(100);
		columnModel.getColumn(10).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));

		// The header is built on this same column model, so the group below can address these
		// TableColumn objects.
		GroupHeader header = new GroupHeader(getColumnModel());
		setTableHeader(header);

		ColumnGroup group;
		// Columns 8 and 9 share one title drawn above their own headers.
		group = new ColumnGroup(labels[0]);
		group.add(columnModel.getColumn(8));
		group.add(columnModel.getColumn(9));
		header.addColumnGroup(group);
	}

	public void refresh() {
		// Delegates entirely to the model, passing null.
		model.update(null);
	}

	public Vector<Fixture> getSelectedItems() {
		// With the single-selection option set, only the first selected row is returned even when
		// several are selected; with no selection the vector is empty.
		boolean state = DisplayOptions.singleSelectionOnly;
		Vector<Fixture> items = new Vector<Fixture>();
		int[] selection = getSelectedRows();
		for (int i : selection) {
			// Selected row indices go straight to the model, so this relies on view rows matching
			// model rows.
			items.add(model.getFixture(i));
			if (state) break;
		}
		return items;
	}
}
