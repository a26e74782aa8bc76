/*
 * Sortable standings table. It wraps a StandingsTableModel in a SortableTableModel, installs
 * sorting on the header, and then sets a renderer and a preferred width for each of eleven
 * columns. Column setup happens only in the constructor; unlike MatchTable, there is no
 * tableChanged override to reapply it after model events.
 */
package com.sysaria.tournamentManager.view.table;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.PercentCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.view.StatusCellRenderer;

public class StandingsTable extends JTable {
  public static final long serialVersionUID = 1L;
  private StandingsTableModel model;

  public StandingsTable(Tournament settings) {
    this.model = new StandingsTableModel(this, settings, null);
    SortableTableModel sortModel = new SortableTableModel(model);
    setModel(sortModel);
    // The header from super.getTableHeader() already exists here, because JTable's constructor
    // creates it before this body runs.
    sortModel.installSorting(super.getTableHeader());

    // Columns are addressed by fixed indices 0 to 10, so the installed model must expose at least
    // eleven columns, or getColumn throws.
    TableColumnModel columnModel = getColumnModel();
    columnModel.getColumn(0).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(0).setPreferredWidth(50);

    columnModel.getColumn(1).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
    // Only preferred widths are set, so every column stays user-resizable. The widths add up to
    // 875: 50, 200, 200, 25 and 100, plus six columns of 50.
    columnModel.getColumn(1).setPreferredWidth(200);

    columnModel.getColumn(2).setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(2).setPreferredWidth(200);

    // Column 3 is the narrowest, at 25, and uses StatusCellRenderer instead of a text or integer
    // renderer.
    columnModel.getColumn(3).setCellRenderer(new StatusCellRenderer(true));
    columnModel.getColumn(3).setPreferredWidth(25);

    columnModel.getColumn(4).setCellRenderer(new PercentCellRenderer(SwingConstants.CENTER, 0));
    columnModel.getColumn(4).setPreferredWidth(100);

    // Columns 5 to 10 all use a centred integer renderer at width 50, each with its own renderer
    // instance.
    columnModel.getColumn(5).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(5).setPreferredWidth(50);

    columnModel.getColumn(6).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(6).setPreferredWidth(50);

    columnModel.getColumn(7).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(7).setPreferredWidth(50);

    columnModel.getColumn(8).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(8).setPreferredWidth(50);

    columnModel.getColumn(9).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(9).setPreferredWidth(50);

    columnModel.getColumn(10).setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
    columnModel.getColumn(10).setPreferredWidth(50);
  }
}
