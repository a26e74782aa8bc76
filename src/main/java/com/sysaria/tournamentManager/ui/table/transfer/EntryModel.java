package com.sysaria.tournamentManager.ui.table.transfer;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Format;

/**
 * The entries not yet placed: number, name, the three scores and, in an elimination draw, the
 * number of the entry it is paired with.
 */
class EntryModel extends DivisionModel {
    public static final long serialVersionUID = 1L;

    private final Format format;

    EntryModel(EntryTable table, Format format) {
        super(table.getDivision());
        this.format = format;
    }

    Format getFormat() {
        return format;
    }

    public int getColumnCount() {
        return 6;
    }

    Object getValue(MatchSlot entry, int row, int column) {
        switch (column) {
        case 2:
            return entry.getPrimaryScore();
        case 3:
            return format == Format.Elimination ? Integer.valueOf(pairedRow(row) + 1) : null;
        case 4:
            return entry.getSecondaryScore();
        default:
            return entry.getTertiaryScore();
        }
    }
}
