/*
 * A read-only formatted text field that shows a date in the given SimpleDateFormat; code sets it
 * from a Date or a GregorianCalendar, and a null calendar clears it.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JFormattedTextField;

public class DateField extends JFormattedTextField {
	public static final long serialVersionUID = 1;

	public DateField(SimpleDateFormat dateFormat, int columns) {
		super(dateFormat);

		setColumns(columns);
		// The user cannot type into the field, so its value changes only through calls from code.
		setEditable(false);
	}

	/**
	 * The calendar's instant goes through setDate; a null calendar empties the field.
	 */
	public void setCalendar(GregorianCalendar c) {
		boolean tf = PairingPanel.flag;

		if (c == null) {
			clearValue();

			if (!tf) {
				return;
			}
		}

		setDate(c.getTime());
	}

	public void setDate(Date date) {
		setValue(date);
	}

	public void clearValue() {
		setValue(null);
	}
}
