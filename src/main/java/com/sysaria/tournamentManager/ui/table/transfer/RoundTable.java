/*
 * A sortable table showing the entries of one round, built the same way as the other entry tables.
 * A RoundEntryModel is wrapped in a SortableTableModel with header sorting, and four columns are
 * styled by position. Selection is read and restored by translating view rows to model rows.
 * Unlike EntryTable and GroupTable it does not implement EntrySelectionTable, though it offers the
 * same selection methods.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.draw.Division;

public class RoundTable extends JTable
{
    public static final long serialVersionUID = 1L;

    /**
     * Holds entries by model row; the sorting wrapper below only changes their display order.
     */
    private RoundEntryModel adapter;
    private SortableTableModel tableModel;

    public RoundTable(Division round)
    {
        adapter = new RoundEntryModel(this, round);
        tableModel = new SortableTableModel(adapter);
        setModel(tableModel);
        tableModel.installSorting(getTableHeader());

        TableColumnModel tcm = getColumnModel();
        int i = 0;
        tcm.getColumn(i).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(50);
        i++;
        tcm.getColumn(i).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(100);
        i++;
        tcm.getColumn(i).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(100);
        i++;
        tcm.getColumn(i).setCellRenderer(new ValueCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(50);
    }

    public Division getRound()
    {
        return adapter.getRound();
    }

    public Vector<MatchSlot> getSelectedEntries()
    {
        // Entries come back in view selection order; for example, view row 1 mapping to model row
        // 4 adds the entry at model row 4.
        Vector<MatchSlot> entries = new Vector<MatchSlot>();
        for (int row : getSelectedRows())
        {
            entries.add(adapter.getEntry(tableModel.getModelRow(row)));
        }
        return entries;
    }

    public void selectEntries(Vector<MatchSlot> entries)
    {
        // Replaces the selection rather than adding to it.
        clearSelection();
        for (int i = 0; i < getRowCount(); i++)
        {
            if (entries.contains(adapter.getEntry(tableModel.getModelRow(i))))
            {
                this.addRowSelectionInterval(i, i);
            }
        }
    }
}
