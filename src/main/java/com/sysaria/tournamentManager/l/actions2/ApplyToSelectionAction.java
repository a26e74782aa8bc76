/*
 * Swing action that reads the owning TreeEditor's entry-list selection, passes it to
 * ActionHelper.applyToEntries, and then sets the same Vector back as the selection.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class ApplyToSelectionAction extends AbstractAction {

  public static final long serialVersionUID = 0;
  final TreeEditor owner;

  private ApplyToSelectionAction(TreeEditor owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    Vector selectedNodes = TreeEditor.getEntryList(owner).getSelectedEntries();
    ActionHelper.applyToEntries(owner, selectedNodes);
    // Hands back the same Vector object that was read before the apply call.
    TreeEditor.getEntryList(owner).setSelectedEntries(selectedNodes);
  }

  ApplyToSelectionAction(TreeEditor owner, TreeEditorAccessTag tag) {
    this(owner);
  }
}
