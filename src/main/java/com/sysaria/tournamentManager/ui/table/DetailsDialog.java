package com.sysaria.tournamentManager.ui.table;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** Shows a text (a summary, a line for each part) in a window of its own, read only. */
public class DetailsDialog extends JDialog {
    public static final long serialVersionUID = 1L;

    private DetailsDialog(Component owner, String details) {
        super(owner == null ? null : SwingUtilities.getWindowAncestor(owner));
        JTextArea text = new JTextArea(details);
        text.setEditable(false);
        setContentPane(new JScrollPane(text));
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(owner);
    }

    public static DetailsDialog show(Component owner, String details) {
        DetailsDialog dialog = new DetailsDialog(owner, details);
        dialog.setVisible(true);
        return dialog;
    }
}
