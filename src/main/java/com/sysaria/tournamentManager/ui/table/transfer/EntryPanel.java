package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.model.tournament.draw.Draw;

/** The entries of a draw not yet placed; entries are dragged out of it and dropped into it. */
public class EntryPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final EntryTable table;

    public EntryPanel(Draw draw) {
        super(new BorderLayout());
        table = new EntryTable(draw.getFormat(), draw.getEntries());
        add(new JScrollPane(table), BorderLayout.CENTER);
        new DropHandler(this);
        new DropHandler(table);
        TransferHelper.allowDrag(table, draw.getEntries());
    }

    public EntryTable getTable() {
        return table;
    }
}
