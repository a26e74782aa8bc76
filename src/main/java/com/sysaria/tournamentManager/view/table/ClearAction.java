/*
 * Swing action that, whenever it fires, passes the MatchActions it was built with to the static
 * MatchActions.clear; it keeps no other state.
 */
package com.sysaria.tournamentManager.view.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearAction extends AbstractAction {
  public static final long serialVersionUID = 1L;
  final MatchActions owner;

  private ClearAction(MatchActions actions) {
    owner = actions;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    MatchActions.clear(owner);
  }

  /**
   * Package-visible entry point that delegates to the private constructor, which only stores the
   * owner.
   */
  ClearAction(MatchActions actions, MatchActionsAccess access) {
    this(actions);
  }
}
