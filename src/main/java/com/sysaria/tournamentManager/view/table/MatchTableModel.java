package com.sysaria.tournamentManager.view.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.model.tournament.Tournament;

class MatchTableModel extends AbstractTableModel implements PropertyChangeListener {
  private static final long serialVersionUID = 1L;
  private Tournament tournament;
  private Vector<MatchSlot> matches = new Vector<MatchSlot>();
  private String[] column_names = {keys[4], keys[1], keys[2], keys[3]};

  final TableOwner parent;

  private MatchTableModel(TableOwner owner, Tournament t) {
    parent = owner;
    tournament = t;
    tournament.addListener(this);
    reloadMatches();
  }

  private void reloadMatches() {
    Vector<MatchSlot> new_matches = new Vector<MatchSlot>(tournament.getMatches());
    for (MatchSlot match : matches) {
      if (! new_matches.contains(match)) {
        match.removeListener(this);
      }
    }
    for (MatchSlot match : new_matches) {
      if (! matches.contains(match)) {
        match.addListener(this);
      }
    }
    matches = new_matches;
    fireTableDataChanged();
  }

  @Override
  public int getColumnCount() {
    return column_names.length;
  }

  @Override
  public String getColumnName(int col) {
    return column_names[col];
  }

  @Override
  public int getRowCount() {
    return matches.size();
  }

  @Override
  public Object getValueAt(int row, int col) {
    MatchSlot match = matches.get(row);
    switch (col) {
      case 0:
        return match.getNumber();
      case 1:
        return match.getPlayer1();
      case 2:
        return match.getPlayer2();
      case 3:
        return match.getScore();
      default:
        return null;
    }
  }

  @Override
  public Class<?> getColumnClass(int columnIndex) {
      switch(columnIndex) {
        case 0: return Integer.class;
        case 1: return String    .class;
        case 2: return String    .class;
        case 3: return Integer   .class;
        default: return String .class;
      }
  }

  @Override
  public void propertyChange(PropertyChangeEvent evt) {
    if ((evt.getSource() == tournament) && (evt.getPropertyName().equals(keys[0]))) {
      reloadMatches();
    }
  }

  /**
   * @param   index   The index of the requested match
   * @return  The MatchSlot at that index
   */
  protected MatchSlot getMatchAt(int index) {
    return matches.get(index);
  }

  MatchTableModel(TableOwner owner, Tournament t, EmptyHolder holder) {
    this(owner, t);
  }

  static Tournament getTournament(MatchTableModel tableModel) {
    return tableModel.tournament;
  }

  /**
   * Reverses the XOR masking applied to the stored string literals.
   */
  private static String decode(String masked) {
    char[] chars = masked.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int mask;
      switch (i % 5) {
        case 0:
          mask = 79;
          break;
        case 1:
          mask = 8;
          break;
        case 2:
          mask = 103;
          break;
        case 3:
          mask = 106;
          break;
        default:
          mask = 115;
          break;
      }
      chars[i] = (char) (chars[i] ^ mask);
    }
    return new String(chars).intern();
  }

  private static final String[] keys = new String[] {
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
  };
}
