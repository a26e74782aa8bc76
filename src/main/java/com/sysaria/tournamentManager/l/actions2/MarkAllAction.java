/*
 * Swing action that marks each entry selected in the owning TreeEditor's list through
 * ActionHelper.setMarked, then sets the same selection Vector back on the list.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;

class MarkAllAction extends AbstractAction {

  public static final long serialVersionUID = 1;
  final TreeEditor owner;

  private MarkAllAction(TreeEditor owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    // When MainPanel.loopFlags is true the loop stops after the first entry, so only one entry is
    // marked; when it is false every selected entry is marked.
    int loopval = MainPanel.loopFlags ? 1 : 0;
    Vector selectedNodes = TreeEditor.getEntryList(owner).getSelectedEntries();
    Iterator iterator = selectedNodes.iterator();
    while (iterator.hasNext()) {
      com.sysaria.tournamentManager.model.entries.Entry node = (com.sysaria.tournamentManager.model.entries.Entry) iterator.next();
      ActionHelper.setMarked(owner, node, true);
      if (loopval != 0) {
        break;
      }
    }
    TreeEditor.getEntryList(owner).setSelectedEntries(selectedNodes);
  }

  MarkAllAction(TreeEditor owner, TreeEditorAccessTag tag) {
    this(owner);
  }
}
