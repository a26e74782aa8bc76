/*
 * Swing action that sorts the owning TreeEditor's selected entries through
 * ActionHelper.sortEntries and makes the returned Vector the new list selection.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class SortAction extends AbstractAction {

  public static final long serialVersionUID = 0;
  final TreeEditor owner;

  private SortAction(TreeEditor owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt)
  {
    Vector selectedNodes = TreeEditor.getEntryList(owner).getSelectedEntries();
    // The selection set afterwards is whatever sortEntries returns, which replaces the local
    // reference.
    selectedNodes = ActionHelper.sortEntries(owner, selectedNodes);
    TreeEditor.getEntryList(owner).setSelectedEntries(selectedNodes);
  }

  SortAction(TreeEditor owner, TreeEditorAccessTag tag) {
    this(owner);
  }
}
