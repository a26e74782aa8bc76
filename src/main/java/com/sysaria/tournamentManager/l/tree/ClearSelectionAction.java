package com.sysaria.tournamentManager.l.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.selection.Selection;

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
    NodeView.getSelectionHolder(owner).setSelection((Selection)null);
  }

  ClearSelectionAction(NodeView dragview, NodeViewAccessTag clearselectionaction) {
    this(dragview);
  }
}
