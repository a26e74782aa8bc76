/*
 * Swing action that reads the current match selection from the owner's table, through
 * MatchActions.getTable and getSelectedMatches, and hands it to MatchSelection.apply; an empty
 * selection is passed on as an empty Vector.
 */
package com.sysaria.tournamentManager.view.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.view.table.MatchSelection;

class OpenAction extends AbstractAction {
  public static final long serialVersionUID = 1L;
  final MatchActions owner;

  private OpenAction(MatchActions actions) {
    owner = actions;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    MatchSelection.apply(owner, MatchActions.getTable(owner).getSelectedMatches());
  }

  /**
   * Package-visible constructor; the access argument only selects this overload.
   */
  OpenAction(MatchActions actions, MatchActionsAccess access) {
    this(actions);
  }
}
