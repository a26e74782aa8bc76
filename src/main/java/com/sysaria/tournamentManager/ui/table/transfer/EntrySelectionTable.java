package com.sysaria.tournamentManager.ui.table.transfer;

import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;

/** A table of draw entries whose selection is read and set as entries. */
public interface EntrySelectionTable {
    Vector<MatchSlot> getSelectedEntries();

    void selectEntries(Vector<MatchSlot> entries);
}
