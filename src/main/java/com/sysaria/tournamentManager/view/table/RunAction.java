/*
 * Public Swing action that forwards each firing to MatchActions.run, passing the MatchActions it
 * was built with.
 */
package com.sysaria.tournamentManager.view.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RunAction extends AbstractAction {
  public static final long serialVersionUID = 1L;
  final MatchActions owner;

  public RunAction(MatchActions actions) {
    owner = actions;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    MatchActions.run(owner);
  }
}
