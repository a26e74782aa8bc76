package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import com.sysaria.tournamentManager.model.tournament.draw.Division;

/** A round of a draw; entries are dragged out of it and dropped into it. */
public class RoundPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final RoundTable table;

    public RoundPanel(Division round) {
        super(new BorderLayout());
        setBorder(new TitledBorder(round.getName()));
        table = new RoundTable(round);
        add(new JScrollPane(table), BorderLayout.CENTER);
        new DropHandler(this, table);
        new DropHandler(table);
        TransferHelper.allowDrag(table, round);
    }
}
