/*
 * A sortable standings table for one group, set up once in the constructor: a StandingsModel is
 * wrapped for header sorting, and seven columns are given renderers and widths by position.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.model.tournament.Group;
import com.sysaria.tournamentManager.view.table.StatusIconRenderer;

public class StandingsTable extends JTable
{
    public static final long serialVersionUID = 1L;
    private StandingsModel model;

    public StandingsTable(Group group)
    {
        model = new StandingsModel(this, group);
        // The sorting wrapper is kept only as a local, so this class offers no view-to-model row
        // mapping; header sorting still works through the table's own model.
        SortableTableModel tableModel = new SortableTableModel(model);
        setModel(tableModel);
        tableModel.installSorting(getTableHeader());

        TableColumnModel tcm = getColumnModel();
        int i = 0;
        tcm.getColumn(i).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(50);
        i++;
        tcm.getColumn(i).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(200);
        i++;
        tcm.getColumn(i).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
        tcm.getColumn(i).setPreferredWidth(200);
        i++;
        // A narrow column drawn by StatusIconRenderer instead of centered text.
        tcm.getColumn(i).setCellRenderer(new StatusIconRenderer());
        tcm.getColumn(i).setPreferredWidth(25);
        i++;
        // The last three columns share integer rendering and a preferred width of 100.
        tcm.getColumn(i).setPreferredWidth(100);
        tcm.getColumn(i).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
        i++;
        tcm.getColumn(i).setPreferredWidth(100);
        tcm.getColumn(i).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
        i++;
        tcm.getColumn(i).setPreferredWidth(100);
        tcm.getColumn(i).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));

    }
}
