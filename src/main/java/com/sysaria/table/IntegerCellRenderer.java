/*
 * Renders table cells as plain whole numbers, with no locale grouping.
 */
package com.sysaria.table;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows whole numbers, aligned as given (a SwingConstants alignment). */
public class IntegerCellRenderer extends DefaultTableCellRenderer {
	public static final long serialVersionUID = 1L;

	public IntegerCellRenderer(int alignment) {
		setHorizontalAlignment(alignment);
	}

	@Override
	protected void setValue(Object value) {
		// longValue truncates toward zero, so 3.9 shows as 3 and -3.9 as -3; null shows blank.
		setText(value instanceof Number ? String.valueOf(((Number) value).longValue()) : value == null ? "" : value.toString());
	}
}
