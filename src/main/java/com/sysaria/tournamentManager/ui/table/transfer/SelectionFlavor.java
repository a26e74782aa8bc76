package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.datatransfer.DataFlavor;

/** The flavour of dragged draw entries: a SelectionData. */
public class SelectionFlavor extends DataFlavor {
    public SelectionFlavor() {
        super(SelectionData.class, null);
    }
}
