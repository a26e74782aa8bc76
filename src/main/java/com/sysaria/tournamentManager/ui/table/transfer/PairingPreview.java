/*
 * Shows, for the draw's bracket size, which positions play which under a pairing option picked
 * from a combo box. Picking an option writes it into the draw, and then the table gets a fresh
 * model built from the draw's option and bracket size.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import com.sysaria.tournamentManager.model.tournament.draw.Draw;
import com.sysaria.tournamentManager.model.tournament.draw.PairingOption;

/** Which position of the draw's bracket plays which, by the pairing option chosen here. */
public class PairingPreview extends JPanel {
    public static final long serialVersionUID = 1L;

    private final Draw draw;

    private final JComboBox<PairingOption> options = new JComboBox<PairingOption>(PairingOption.values());

    private final JTable table = new JTable();

    public PairingPreview(Draw draw) {
        super(new BorderLayout());
        this.draw = draw;
        // The current option is selected before the listener is added, so this initial selection
        // does not write the option back to the draw.
        options.setSelectedItem(draw.getOption());
        options.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                PairingPreview.this.draw.setOption((PairingOption) options.getSelectedItem());
                refresh();
            }
        });
        add(options, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        refresh();
    }

    public void refresh() {
        // A new model replaces the old one on every call, so the table shows the draw only as it
        // was at the last call; call it again after the draw's option or bracket size changes by
        // other means.
        table.setModel(new PairingTableModel(this, draw.getOption(), draw.getBracketSize()));
    }
}
