package com.sysaria.common.table;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a cell's value as text, aligned as given (a SwingConstants alignment). */
public class TextCellRenderer extends DefaultTableCellRenderer {
	public static final long serialVersionUID = 1L;

	public TextCellRenderer(int alignment) {
		setHorizontalAlignment(alignment);
	}
}
