/*
 * Gives a group's table the values of its entries, taken from the division passed to the
 * constructor.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Division;

/** The entries of a group: number, name, club and score. */
class GroupEntryModel extends DivisionModel {
    public static final long serialVersionUID = 1L;

    GroupEntryModel(GroupTable table, Division division) {
        super(division);
    }

    public int getColumnCount() {
        return 4;
    }

    Object getValue(MatchSlot entry, int row, int column) {
        // Column 2 is the club, reached through the entry's player and competitor; any other
        // column asked of this method gets the primary score, boxed as an Integer.
        return column == 2 ? entry.getPlayer().getCompetitor().getClub() : Integer.valueOf(entry.getPrimaryScore());
    }
}
