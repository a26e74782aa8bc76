/*
 * Swing action that clears the owning NodeView's selection holder by setting its selection to
 * null, and does nothing when NodeView returns no holder.
 */
package com.sysaria.tournamentManager.l.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearSelectionAction extends AbstractAction {

  public static final long serialVersionUID = 1;
  final NodeView owner;

  private ClearSelectionAction(NodeView owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent evt) {
    if (NodeView.getSelectionHolder(owner) == null) {
      return;
    }
    NodeView.getSelectionHolder(owner).setSelection(null);
  }

  ClearSelectionAction(NodeView owner, NodeViewAccessTag tag) {
    this(owner);
  }
}
