package com.sysaria.tournamentManager.view.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import com.sysaria.tournamentManager.model.tournament.CheckStatus;

/**
 * Shows a status as a coloured cell: a passed check (and a true value) green, a warning
 * yellow, an error red; anything else in the table's own colours.
 */
public class StatusIconRenderer extends DefaultTableCellRenderer {
	public static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focused,
			int row, int column) {
		super.getTableCellRendererComponent(table, null, selected, focused, row, column);
		int status = value instanceof CheckStatus ? StatusMap.statusOrdinalMap[((CheckStatus) value).ordinal()]
				: Boolean.TRUE.equals(value) ? 1 : 0;
		switch (status) {
		case 1:
			setBackground(Color.GREEN);
			break;
		case 2:
			setBackground(Color.YELLOW);
			break;
		case 3:
			setBackground(Color.RED);
			break;
		default:
			setBackground(selected ? table.getSelectionBackground() : table.getBackground());
			break;
		}
		return this;
	}
}
