/*
 * Renders table cells through the default locale's number format within a fixed range of fraction
 * digits; null shows blank and non-numbers show their own text.
 */
package com.sysaria.table;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a number with between the given least and most decimals, aligned as given. */
public class NumberCellRenderer extends DefaultTableCellRenderer {
	public static final long serialVersionUID = 1L;

	private final NumberFormat format = NumberFormat.getNumberInstance();

	public NumberCellRenderer(int minimumDecimals, int maximumDecimals, int alignment) {
		// With 1 and 2 here, 2 shows as 2.0 and 3.14159 as 3.14, rounded half-even by default.
		format.setMinimumFractionDigits(minimumDecimals);
		format.setMaximumFractionDigits(maximumDecimals);
		setHorizontalAlignment(alignment);
	}

	@Override
	protected void setValue(Object value) {
		setText(value instanceof Number ? format.format(((Number) value).doubleValue()) : value == null ? "" : value.toString());
	}
}
