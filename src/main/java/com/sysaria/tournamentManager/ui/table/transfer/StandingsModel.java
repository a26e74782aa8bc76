/*
 * Gives a table one row per competitor of a group. Rows index the group's competitor list, which
 * is read afresh on every call, so the rows follow the list as it stands.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Group;

/** A group's competitors: place, name, club, still in, wins, rating and points. */
class StandingsModel extends AbstractTableModel {
    public static final long serialVersionUID = 1L;

    private final Group group;

    StandingsModel(StandingsTable table, Group group) {
        this.group = group;
    }

    public int getRowCount() {
        return group.getCompetitors().size();
    }

    public int getColumnCount() {
        return 7;
    }

    public Object getValueAt(int row, int column) {
        // The row is a direct index into the competitor list, so it must be below the list's size.
        Competitor competitor = group.getCompetitors().get(row);
        switch (column) {
        case 0:
            return competitor.getPlace();
        case 1:
            return competitor.getName();
        case 2:
            return competitor.getClub();
        case 3:
            // The column is true while the competitor is not eliminated.
            return !competitor.isEliminated();
        case 4:
            return competitor.getWinCount();
        case 5:
            return competitor.getRating();
        // Every column from 6 up gets the total points.
        default:
            return competitor.getTotalPoints();
        }
    }
}
