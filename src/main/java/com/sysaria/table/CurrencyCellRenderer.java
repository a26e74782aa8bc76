/*
 * Turns table cell values into text: a Number goes through the default locale's currency format,
 * null shows blank, and any other value shows its toString.
 */
package com.sysaria.table;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows an amount as money, aligned as given (a SwingConstants alignment). */
public class CurrencyCellRenderer extends DefaultTableCellRenderer {
	public static final long serialVersionUID = 1L;

	private final NumberFormat format = NumberFormat.getCurrencyInstance();

	public CurrencyCellRenderer(int alignment) {
		setHorizontalAlignment(alignment);
	}

	@Override
	protected void setValue(Object value) {
		// Every Number is widened to double first, so an Integer 5 and a Double 5.0 format the
		// same.
		setText(value instanceof Number ? format.format(((Number) value).doubleValue()) : value == null ? "" : value.toString());
	}
}
