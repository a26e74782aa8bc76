package com.sysaria.tournamentManager.actions3;

import java.awt.BorderLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;

import com.sysaria.tournamentManager.ui3.TournamentListPanel;
import com.sysaria.tournamentManager.ui3.TournamentTable;

/**
 * The project's tournaments as the main window lists them, with the buttons that make the one
 * selected the current tournament, let the selection go, take the rows anew from the project and
 * select the current tournament again.
 */
public class TournamentView extends TournamentListPanel {
    public static final long serialVersionUID = 1L;

    /** The list the buttons work on. */
    public final TournamentTable tournament;

    public TournamentView(TournamentTable table) {
        super(table);
        tournament = table;
        String[] names = { "Make current", "Clear selection", "Reload", "Select current" };
        Action[] actions = { new ApplySelectionAction(this), new ClearSelectionAction(this), new ReloadAction(this),
                new ToggleAction(this) };
        JPanel buttons = new JPanel();
        for (int i = 0; i < actions.length; i++) {
            actions[i].putValue(Action.NAME, names[i]);
            buttons.add(new JButton(actions[i]));
        }
        add(buttons, BorderLayout.NORTH);
    }
}
