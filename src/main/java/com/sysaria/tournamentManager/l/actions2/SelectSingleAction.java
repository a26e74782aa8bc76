/*
 * Swing action that, when exactly one entry is selected in the owning TreeEditor, edits it through
 * ActionHelper, re-applies the selection and shows the entry in the editor's detail view.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class SelectSingleAction extends AbstractAction {

  public static final long serialVersionUID = 0;
  final TreeEditor owner;

  private SelectSingleAction(TreeEditor owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    Vector selectedNodes = TreeEditor.getEntryList(owner).getSelectedEntries();
    // Zero or several selected entries make the action do nothing.
    if (selectedNodes.size() != 1) {
      return;
    }
    com.sysaria.tournamentManager.model.entries.Entry node = (com.sysaria.tournamentManager.model.entries.Entry) selectedNodes.get(0);
    ActionHelper.editEntry(owner, node);
    TreeEditor.getEntryList(owner).setSelectedEntries(selectedNodes);
    TreeEditor.getDetailView(owner).showEntry(node);
  }

  SelectSingleAction(TreeEditor owner, TreeEditorAccessTag tag) {
    this(owner);
  }
}
