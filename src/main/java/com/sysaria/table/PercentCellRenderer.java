/*
 * Renders table cells through the default locale's percent format, which multiplies by 100; null
 * shows blank and non-numbers show their own text.
 */
package com.sysaria.table;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a fraction (0.5) as a percentage (50%) with the given number of decimals. */
public class PercentCellRenderer extends DefaultTableCellRenderer {
	public static final long serialVersionUID = 1L;

	private final NumberFormat format = NumberFormat.getPercentInstance();

	public PercentCellRenderer(int alignment, int decimals) {
		setHorizontalAlignment(alignment);
		// Setting the least and most fraction digits to one count fixes it, so with 1, 0.1234
		// shows as 12.3% in an English locale.
		format.setMinimumFractionDigits(decimals);
		format.setMaximumFractionDigits(decimals);
	}

	@Override
	protected void setValue(Object value) {
		setText(value instanceof Number ? format.format(((Number) value).doubleValue()) : value == null ? "" : value.toString());
	}
}
