/*
 * Swing action that asks ActionHelper to create an entry for the owning TreeEditor, then replaces
 * that editor's entry-list selection with just the new entry.
 */
package com.sysaria.tournamentManager.l.actions2;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

class AddNewAction extends AbstractAction {

  public static final long serialVersionUID = 0;
  final TreeEditor owner;

  private AddNewAction(TreeEditor owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    com.sysaria.tournamentManager.model.entries.Entry node = ActionHelper.createEntry(owner);
    Vector selectedNodes = new Vector();
    selectedNodes.add(node);
    TreeEditor.getEntryList(owner).setSelectedEntries(selectedNodes);
  }

  /**
   * Callers outside the class must pass a TreeEditorAccessTag; the tag is not kept.
   */
  AddNewAction(TreeEditor owner, TreeEditorAccessTag tag) {
    this(owner);
  }
}
