package com.sysaria.tournamentManager.ui.table.transfer;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a number in the locale's format, aligned as given (a SwingConstants alignment). */
class ValueCellRenderer extends DefaultTableCellRenderer {
    public static final long serialVersionUID = 1L;

    ValueCellRenderer(int alignment) {
        setHorizontalAlignment(alignment);
    }

    @Override
    protected void setValue(Object value) {
        setText(value instanceof Number ? NumberFormat.getNumberInstance().format(value) : value == null ? "" : value.toString());
    }
}
