package com.sysaria.tournamentManager.ui3;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The project's tournaments in a table, with the buttons to open, view, edit, process and delete
 * the selected ones. The table is the main window's, which keeps its rows up to date.
 */
public class TournamentListPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final TournamentTable table;

    final Action[] actions = { new OpenAction(this, null), new ViewAction(this, null), new EditAction(this, null),
            new ProcessAllAction(this, null), new DeleteAction(this, null) };

    public TournamentListPanel(TournamentTable table) {
        super(new BorderLayout());
        this.table = table;
        JPanel buttons = new JPanel();
        for (Action action : actions) {
            buttons.add(new JButton(action));
        }
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    static TournamentTable getTable(TournamentListPanel panel) {
        return panel.table;
    }
}
