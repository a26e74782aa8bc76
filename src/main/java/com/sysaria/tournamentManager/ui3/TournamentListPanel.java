package com.sysaria.tournamentManager.ui3;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.AppContext;

/**
 * The project's tournaments in a table, with the buttons to open, view, edit, process and delete
 * the selected ones. The table follows the tournaments being added, removed or loaded.
 */
public class TournamentListPanel extends JPanel implements PropertyChangeListener {
    public static final long serialVersionUID = 1L;

    private final TournamentTable table = new TournamentTable();

    final Action[] actions = { new OpenAction(this, null), new ViewAction(this, null), new EditAction(this, null),
            new ProcessAllAction(this, null), new DeleteAction(this, null) };

    public TournamentListPanel() {
        super(new BorderLayout());
        JPanel buttons = new JPanel();
        for (Action action : actions) {
            buttons.add(new JButton(action));
        }
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        AppContext.getInstance().addChangeListener(this);
        reload();
    }

    static TournamentTable getTable(TournamentListPanel panel) {
        return panel.table;
    }

    private void reload() {
        table.setTournaments(AppContext.getInstance().getEntries(0, true));
    }

    public void propertyChange(PropertyChangeEvent e) {
        reload();
    }
}
