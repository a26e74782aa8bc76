/*
 * Swing table listing bracket matches. The constructor wraps a BracketTableModel in a
 * SortableTableModel and installs the wrapper, so view rows and model rows can differ. Every model
 * event passes through tableChanged, which reapplies the per-column renderers, editor and widths.
 * The selection methods convert between view rows and MatchSlot objects through
 * headerModel.getModelRow before they ask the underlying model. The Tournament passed in is only
 * stored and returned.
 */
package com.sysaria.tournamentManager.view.table;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

import com.sysaria.common.table.TextCellRenderer;
import com.sysaria.table.EditableCellEditor;
import com.sysaria.table.IntegerCellRenderer;
import com.sysaria.table.SortableTableModel;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.view.table.StatusIconRenderer;

public class MatchTable extends JTable implements TournamentView {
  public static final long serialVersionUID = 1L;
  /**
   * Underlying model, indexed by model row; the callers here always pass it a row already
   * converted from a view row.
   */
  private BracketTableModel model;
  private Tournament tournament;
  /**
   * Wrapper installed as the table's model; its getModelRow turns a view row into a row of the
   * underlying model.
   */
  private SortableTableModel headerModel;
  private static final String CLIENT_PROPERTY_KEY = decode("");

  public MatchTable(TournamentData data, Tournament tournament, boolean readOnly) {
    this.tournament = tournament;
    this.model = new BracketTableModel(this, data, readOnly, null);
    this.headerModel = new SortableTableModel(model);
    // The wrapper must be installed before configureColumns runs, because that method reads the
    // column count from the installed model.
    setModel(headerModel);
    putClientProperty(CLIENT_PROPERTY_KEY, Boolean.TRUE);
    configureColumns();
  }

  /**
   * Reverses the XOR masking applied to the stored string literals.
   */
  private static String decode(String masked) {
    char[] chars = masked.toCharArray();
    // Masks cycle with period five: position i uses the branch for i % 5, so positions 0 and 5
    // share a mask.
    for (int i = 0; i < chars.length; i++) {
      int mask;
      switch (i % 5) {
        case 0:
          mask = 29;
          break;
        case 1:
          mask = 81;
          break;
        case 2:
          mask = 124;
          break;
        case 3:
          mask = 6;
          break;
        default:
          mask = 100;
          break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    // The result is interned, so equal decoded strings share one instance.
    return new String(chars).intern();
  }

  /**
   * Column setup is redone after every event, not only after structure changes, so renderers and
   * fixed widths survive whenever JTable rebuilds its columns from the model; each pass creates
   * new renderer objects.
   */
  @Override
  public void tableChanged(TableModelEvent e){
    super.tableChanged(e);
    configureColumns();
  }

  public Tournament getTournament() {
    return tournament;
  }

  public TournamentData getTournamentData() {
    // Reads the data through the model's static accessor instead of keeping a copy here.
    return BracketTableModel.getTournamentData(model);
  }

  /**
   * Layout by view column index: 0 and every index from 6 up use StatusIconRenderer, and indices
   * from 6 up also get an EditableCellEditor; 1 is centred text; 2 to 5 are centred integers.
   * Setting min, max, preferred and current width all to 25 pins a column so the user cannot
   * resize it, while column 1 sets only a preferred width of 50 and stays resizable.
   */
  private void configureColumns() {
    // Bounded by the current column count, so with 8 columns, for example, indices 6 and 7 both
    // take the default branch and become editable.
    for (int i = 0; i < getColumnCount(); i++) {
      TableColumn column = getColumnModel().getColumn(i);
      switch (i) {
        case 0:
          column.setCellRenderer(new StatusIconRenderer());
          column.setPreferredWidth(25);
          column.setMinWidth(25);
          column.setMaxWidth(25);
          column.setWidth(25);
          break;
        case 1:
          column.setCellRenderer(new TextCellRenderer(SwingConstants.CENTER));
          column.setPreferredWidth(50);
          break;
        case 2:
          column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
          column.setPreferredWidth(25);
          column.setMinWidth(25);
          column.setMaxWidth(25);
          column.setWidth(25);
          break;
        case 3:
          column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
          column.setPreferredWidth(25);
          column.setMinWidth(25);
          column.setMaxWidth(25);
          column.setWidth(25);
          break;
        case 4:
          column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
          column.setPreferredWidth(25);
          column.setMinWidth(25);
          column.setMaxWidth(25);
          column.setWidth(25);
          break;
        case 5:
          column.setCellRenderer(new IntegerCellRenderer(SwingConstants.CENTER));
          column.setPreferredWidth(25);
          column.setMinWidth(25);
          column.setMaxWidth(25);
          column.setWidth(25);
          break;
        default:
          column.setCellRenderer(new StatusIconRenderer());
          column.setCellEditor(new EditableCellEditor());
          column.setPreferredWidth(25);
          column.setMinWidth(25);
          column.setMaxWidth(25);
          column.setWidth(25);
          break;
      }
    }
  }

  public Vector<MatchSlot> getSelection() {
    // Gives the same result as getSelectedMatches.
    return getSelectedMatches();
  }

  /**
   * @return  A list of MatchSlots for each selected row of this table
   */
  public Vector<MatchSlot> getSelectedMatches() {
    // An empty selection yields an empty Vector, not null.
    Vector<MatchSlot> matches = new Vector<MatchSlot>();
    for (int row : getSelectedRows()) {
      // Selected rows are view rows. Each one is converted before the lookup, or a sorted table
      // would report the wrong matches.
      int model_row = headerModel.getModelRow(row);
      matches.add(model.getMatchAt(model_row));
    }
    return matches;
  }

  public void setSelectedMatches(Vector<MatchSlot> matches) {
    // Replaces the selection rather than adding to it: it clears first, then selects each view row
    // whose match the argument contains, using Vector.contains and so equals. Argument matches not
    // shown in the table are ignored.
    clearSelection();
    for (int row = 0; row < getRowCount(); row++) {
      int model_row = headerModel.getModelRow(row);
      MatchSlot match = model.getMatchAt(model_row);
      if (matches.contains(match)) {
        // Each hit adds a one-row interval, so non-adjacent rows stay selected together under
        // JTable's default multiple-interval selection mode.
        addRowSelectionInterval(row, row);
      }
    }
  }
}
