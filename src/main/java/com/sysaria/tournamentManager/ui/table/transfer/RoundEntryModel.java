package com.sysaria.tournamentManager.ui.table.transfer;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Division;

/** The entries of a round: number, name, the opponent by the draw's pairing (none for a bye) and court. */
class RoundEntryModel extends DivisionModel {
    public static final long serialVersionUID = 1L;

    RoundEntryModel(RoundTable table, Division round) {
        super(round);
    }

    Division getRound() {
        return getDivision();
    }

    public int getColumnCount() {
        return 4;
    }

    Object getValue(MatchSlot entry, int row, int column) {
        if (column == 3) {
            return entry.getCourtNumber();
        }
        int paired = pairedRow(row);
        return paired == row || paired >= getRowCount() ? "" : getEntry(paired).getPlayerName();
    }
}
