package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.util.Vector;

import javax.swing.JTable;

import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Division;

/**
 * Drags the selected entries out of a draw table and drops them into another: the entries move
 * from the part shown by the one table to the part shown by the other, and stay selected there.
 */
class TransferHelper {

    static void drop(EntryTable table, SelectionData data) {
        table.selectEntries(move(table.getDivision(), data));
    }

    static void drop(GroupTable table, SelectionData data) {
        table.selectEntries(move(table.getGroup(), data));
    }

    static void drop(RoundTable table, SelectionData data) {
        table.selectEntries(move(table.getRound(), data));
    }

    private static Vector<MatchSlot> move(Division target, SelectionData data) {
        Division source = target.getDraw().getDivisions().get(data.getIndex());
        Vector<MatchSlot> moved = new Vector<MatchSlot>();
        for (int row : data.getValues()) {
            moved.add(source.getEntries().get(row));
        }
        target.getDraw().move(moved, source, target);
        return moved;
    }

    /** What a drag carries: the index of the part in its draw and the rows of the selected entries. */
    static SelectionTransferable createTransferable(JTable table, Division source) {
        SelectionData data = new SelectionData(source.getDraw().getDivisions().indexOf(source));
        for (int row : table.getSelectedRows()) {
            data.addValue(((SortableTableModel) table.getModel()).getModelRow(row));
        }
        return new SelectionTransferable(data);
    }

    /** Lets the selected entries be dragged out of the table. */
    static void allowDrag(final JTable table, final Division source) {
        DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(table, DnDConstants.ACTION_COPY,
                new DragGestureListener() {
                    public void dragGestureRecognized(DragGestureEvent e) {
                        if (table.getSelectedRowCount() > 0) {
                            e.startDrag(null, createTransferable(table, source));
                        }
                    }
                });
    }
}
