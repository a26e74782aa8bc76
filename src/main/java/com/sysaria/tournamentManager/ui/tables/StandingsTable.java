/*
 * Shows a tournament's competitors in a sortable Swing table and converts between selected rows
 * and Competitor objects. A TableRowSource supplies the rows, and a SortableTableModel wraps it so
 * that clicks on the header reorder the view. Each row lookup therefore passes a view index
 * through getModelRow before it asks the row source for its entry.
 */
package com.sysaria.tournamentManager.ui.tables;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import com.sysaria.table.CurrencyCellRenderer;
import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.view.StatusCellRenderer;

public class StandingsTable extends JTable
{

/******************************************************************\
 * CONSTANTS
\******************************************************************/
    
    public static final long serialVersionUID = 1;

/******************************************************************\
 * VARIABLES
\******************************************************************/

    private TableRowSource rowSource;
    /**
     * Wraps rowSource, so view row numbers follow this model's sorted order rather than the row
     * source's order.
     */
    private SortableTableModel sortedModel;
    
/******************************************************************\
 * METHODS
\******************************************************************/

    public StandingsTable(Tournament current)
    {
        super();

        rowSource = new TableRowSource(this, current);

        sortedModel = new SortableTableModel(rowSource);
        sortedModel.installSorting(getTableHeader());
        // Runs before setModel, so the table shows this ordering from its first display.
        sortedModel.setSortColumn(2, 1);

        setModel(sortedModel);
        putClientProperty(clientPropertyKey, Boolean.TRUE);
                
        // setModel above created the columns, so renderer setup must come after it. The indices
        // assume the model has at least five columns, or getColumn throws.
        TableColumnModel columnModel = getColumnModel();
        columnModel.getColumn(0).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
        columnModel.getColumn(0).setPreferredWidth(50);
        columnModel.getColumn(1).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
        columnModel.getColumn(1).setPreferredWidth(100);
        columnModel.getColumn(2).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
        columnModel.getColumn(2).setPreferredWidth(100);
        columnModel.getColumn(3).setCellRenderer(new StatusCellRenderer(true));
        columnModel.getColumn(3).setPreferredWidth(25);
        columnModel.getColumn(4).setCellRenderer(new CurrencyCellRenderer(SwingConstants.RIGHT));
        columnModel.getColumn(4).setPreferredWidth(100);
    }
    
    public Vector<Competitor> getSelectedEntries()
    {
        Vector<Competitor> selectedEntries = new Vector<Competitor>();
        
        // Selected rows are view indices, so each one is mapped back first. For example, if view
        // row 0 holds model row 3 after sorting, entry 3 is returned. With no selection, the
        // vector comes back empty.
        for (int selectedRow : getSelectedRows())
        {
            int index = sortedModel.getModelRow(selectedRow);
            selectedEntries.add(rowSource.getEntry(index));
        }
        
        return selectedEntries;
    }
    
    public void setSelectedEntries(Vector<Competitor> selectedEntries)
    {
        // Clearing first makes the call replace the selection instead of adding to it.
        clearSelection();
        // Selects each view row whose entry is in the given vector, matched by contains and so by
        // equals. Entries with no row in the table are ignored, and duplicates have no extra
        // effect.
        for (int i = 0; i < getRowCount(); ++i)
        {
            int index = sortedModel.getModelRow(i);
            Competitor row = rowSource.getEntry(index);
            if (selectedEntries.contains(row))
                addRowSelectionInterval(i, i);
        }
    }
    
    private static final String clientPropertyKey = "".intern();

}
