/*
 * Wraps a MatchTable, built from an event's data and that data's tournament, in a scroll pane.
 */
package com.sysaria.tournamentManager.actions.match;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.view.table.MatchTable;

/** A tournament event's matches in a table. */
public class MatchPanel extends JPanel {
    public static final long serialVersionUID = 1L;

    private final MatchTable table;

    public MatchPanel(TournamentData matches, boolean favorites) {
        super(new BorderLayout());
        // The table takes both the data and the tournament the data returns.
        table = new MatchTable(matches, matches.getTournament(), favorites);
        add(new JScrollPane(table), BorderLayout.CENTER);
    }

    /** Shows the matches again. */
    public void refresh() {
        // This only schedules a repaint of the existing table; nothing in it is rebuilt or
        // replaced.
        table.repaint();
    }
}
