package com.sysaria.tournamentManager.ui3;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.selection.Selection;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * A table of tournaments, one a row: name, players, players still in, checked, and the button
 * column of the main window. The selection is read and set as tournaments.
 */
public class TournamentTable extends JTable {
    public static final long serialVersionUID = 1L;

    private Vector<Tournament> tournaments = new Vector<Tournament>();

    private final AbstractTableModel model = new AbstractTableModel() {
        public static final long serialVersionUID = 1L;

        private final String[] names = { "Tournament", "Players", "Remaining", "Checked", "" };

        public int getRowCount() {
            return tournaments.size();
        }

        public int getColumnCount() {
            return names.length;
        }

        @Override
        public String getColumnName(int column) {
            return names[column];
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 4;
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return column == 0 ? String.class : column == 3 ? Boolean.class : column == 4 ? Object.class : Integer.class;
        }

        public Object getValueAt(int row, int column) {
            Tournament t = tournaments.get(row);
            switch (column) {
            case 0:
                return t.getName();
            case 1:
                return t.getPlayerCount();
            case 2:
                return t.getRemainingCount();
            case 3:
                return t.isChecked();
            default:
                return null;
            }
        }
    };

    public TournamentTable() {
        setModel(model);
    }

    /** Shows this one tournament. */
    public void setTournament(Tournament t) {
        Vector<Tournament> one = new Vector<Tournament>();
        one.add(t);
        setTournaments(one);
    }

    public void setTournaments(Vector<Tournament> list) {
        tournaments = list;
        model.fireTableDataChanged();
    }

    /** The selected tournaments. */
    public Vector getSelected() {
        Vector<Tournament> selected = new Vector<Tournament>();
        for (int row : getSelectedRows()) {
            selected.add(tournaments.get(convertRowIndexToModel(row)));
        }
        return selected;
    }

    /** Reads the rows again and selects those of the given tournaments that are still there. */
    public void setSelected(Vector selected) {
        model.fireTableDataChanged();
        clearSelection();
        for (int row = 0; row < getRowCount(); row++) {
            if (selected.contains(tournaments.get(convertRowIndexToModel(row)))) {
                addRowSelectionInterval(row, row);
            }
        }
    }

    /** Selects the rows of the selection's tournaments; none when it is null. */
    public void setSelection(Selection selection) {
        setSelected(selection == null ? new Vector<Object>() : selection.getItems());
    }

    /** Shows these tournaments, keeping those selected that are still there. */
    public void reload(Vector<Tournament> list) {
        Vector selected = getSelected();
        if (isEditing()) {
            getCellEditor().cancelCellEditing();
        }
        setTournaments(list);
        setSelected(selected);
    }

    /** The project's current tournament, the one the Tournament menu works on; null for none. */
    public Tournament getCurrent() {
        return AppContext.getInstance().getTournament();
    }

    /** Makes the tournament the project's current one and selects its row alone. */
    public void setCurrent(Tournament current) {
        AppContext.getInstance().setTournament(current);
        Vector<Tournament> row = new Vector<Tournament>();
        if (current != null) {
            row.add(current);
        }
        setSelected(row);
    }
}
