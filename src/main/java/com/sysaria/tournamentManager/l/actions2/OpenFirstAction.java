/*
 * Swing action that opens EntryDialog for the first entry in the owning TreeEditor's current
 * selection, and does nothing when the selection is empty.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class OpenFirstAction extends AbstractAction {

  public static final long serialVersionUID = 1;
  final TreeEditor owner;

  private OpenFirstAction(TreeEditor owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    Vector selectedNodes = TreeEditor.getEntryList(owner).getSelectedEntries();
    if (selectedNodes.size() == 0) {
      return;
    }
    // With several entries selected only index 0 is opened and the rest are ignored.
    com.sysaria.tournamentManager.model.entries.Entry node = (com.sysaria.tournamentManager.model.entries.Entry) selectedNodes.get(0);
    EntryDialog.open(owner,node);
  }

  OpenFirstAction(TreeEditor owner, TreeEditorAccessTag tag) {
    this(owner);
  }
}
