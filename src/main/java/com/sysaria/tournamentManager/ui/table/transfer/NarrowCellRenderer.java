package com.sysaria.tournamentManager.ui.table.transfer;

import javax.swing.table.DefaultTableCellRenderer;

/** Shows a short value of a narrow column as text, aligned as given (a SwingConstants alignment). */
class NarrowCellRenderer extends DefaultTableCellRenderer {
    public static final long serialVersionUID = 1L;

    NarrowCellRenderer(int alignment) {
        setHorizontalAlignment(alignment);
    }
}
