package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import com.sysaria.tournamentManager.model.tournament.draw.Division;

/** A group of a draw; entries are dragged out of it and dropped into it. */
public class GroupPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final GroupTable table;

    public GroupPanel(Division group) {
        super(new BorderLayout());
        setBorder(new TitledBorder(group.getName()));
        table = new GroupTable(group);
        add(new JScrollPane(table), BorderLayout.CENTER);
        new DropHandler(this, table);
        new DropHandler(table);
        TransferHelper.allowDrag(table, group);
    }
}
