package com.sysaria.tournamentManager.ui.table.transfer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Division;
import com.sysaria.tournamentManager.model.tournament.draw.PairingCalculator;

/** The entries of a part of a draw, a row each; the rows follow the entries moved in and out. */
abstract class DivisionModel extends AbstractTableModel implements PropertyChangeListener {
    public static final long serialVersionUID = 1L;

    private final Division division;

    DivisionModel(Division division) {
        this.division = division;
        division.addListener(this);
    }

    Division getDivision() {
        return division;
    }

    MatchSlot getEntry(int row) {
        return division.getEntries().get(row);
    }

    public int getRowCount() {
        return division.getEntries().size();
    }

    /** The first two columns: the entry's number and name; the others by the part. */
    public Object getValueAt(int row, int column) {
        MatchSlot entry = getEntry(row);
        return column == 0 ? Integer.valueOf(row + 1) : column == 1 ? entry.getPlayerName() : getValue(entry, row, column);
    }

    abstract Object getValue(MatchSlot entry, int row, int column);

    /** The row paired with a row by the draw's pairing option, the byes filling up the bracket. */
    int pairedRow(int row) {
        int size = getRowCount() + division.getDraw().getByeCount();
        return PairingCalculator.pairedPosition(row, size, 0, division.getDraw().getOption());
    }

    public void propertyChange(PropertyChangeEvent e) {
        fireTableDataChanged();
    }
}
