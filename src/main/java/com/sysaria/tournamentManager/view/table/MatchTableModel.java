/*
 * Table model over the matches of one TournamentData, with four columns: number, first player,
 * second player and score. It listens to the tournament and to every match it shows. A property
 * change from the tournament whose name equals keys[0] triggers reloadMatches, which re-syncs the
 * listener registrations and the row list and fires a full data change. Instances are built
 * through the package-visible constructor that takes an EmptyHolder, and getTournament exposes the
 * data statically.
 */
package com.sysaria.tournamentManager.view.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

class MatchTableModel extends AbstractTableModel implements PropertyChangeListener {
  private static final long serialVersionUID = 1L;
  private TournamentData tournament;
  private Vector<BracketMatch> matches = new Vector<BracketMatch>();
  /**
   * This instance initializer can read keys even though keys is declared further down, because
   * static fields are set during class initialization, before any instance exists. The headers are
   * keys 4, 1, 2 and 3, in column order.
   */
  private String[] column_names = {keys[4], keys[1], keys[2], keys[3]};

  final TournamentView parent;

  /**
   * Registers with the tournament before the first load; a null t makes addListener throw.
   */
  private MatchTableModel(TournamentView owner, TournamentData t) {
    parent = owner;
    tournament = t;
    tournament.addListener(this);
    reloadMatches();
  }

  /**
   * Diffs the old list against the new one with equals-based contains. With old {A, B} and new {B,
   * C}, A stops being listened to, C starts, and B keeps its single registration. The removal loop
   * must run while matches still holds the old list. On the first call matches is the empty
   * initial Vector, so every match gets subscribed.
   */
  private void reloadMatches() {
    // Copies the tournament's collection, so later changes to it leave the rows alone until the
    // next reload.
    Vector<BracketMatch> new_matches = new Vector<BracketMatch>(tournament.getMatches());
    for (BracketMatch match : matches) {
      if (! new_matches.contains(match)) {
        match.removeListener(this);
      }
    }
    for (BracketMatch match : new_matches) {
      if (! matches.contains(match)) {
        match.addListener(this);
      }
    }
    matches = new_matches;
    fireTableDataChanged();
  }

  @Override
  public int getColumnCount() {
    // Always four, and index 3 is the last column for which getValueAt returns data.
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
    BracketMatch match = matches.get(row);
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
    // Events whose source is a match rather than the tournament fall through without a reload.
    if ((evt.getSource() == tournament) && (evt.getPropertyName().equals(keys[0]))) {
      reloadMatches();
    }
  }

  /**
   * @param   index   The index of the requested match
   * @return  The BracketMatch at that index
   */
  protected BracketMatch getMatchAt(int index) {
    // The index is a model row; an out-of-range index makes Vector.get throw
    // ArrayIndexOutOfBoundsException.
    return matches.get(index);
  }

  /**
   * Package-visible route to the private constructor; the holder argument only selects this
   * overload.
   */
  MatchTableModel(TournamentView owner, TournamentData t, EmptyHolder holder) {
    this(owner, t);
  }

  /**
   * Static accessor that returns the data given at construction.
   */
  static TournamentData getTournament(MatchTableModel tableModel) {
    return tableModel.tournament;
  }

  /**
   * Reverses the XOR masking applied to the stored string literals.
   */
  private static String decode(String masked) {
    char[] chars = masked.toCharArray();
    // Same five-step cycle of masks by i % 5 as the decoder in MatchTable, with its own mask
    // values.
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

  /**
   * Holds five decoded strings: index 0 is the property name checked in propertyChange, and
   * indices 1 to 4 are the column headers.
   */
  private static final String[] keys = new String[] {
    decode(""),
    decode(""),
    decode(""),
    decode(""),
    decode(""),
  };
}
