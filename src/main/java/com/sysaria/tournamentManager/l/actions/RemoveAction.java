/*
 * Swing action that asks TableOps.removeCompetitor to remove the table model's current competitor
 * within the model's context, passing true as the last flag. The competitor is read at click time,
 * not at construction.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RemoveAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final TableModel owner;

    private RemoveAction(TableModel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        TableOps.removeCompetitor(owner,
                TableModel.competitorOf(owner),
                TableModel.contextOf(owner), true);
    }
    RemoveAction(TableModel owner, TableModelAccess access) {
        this(owner);
    }
}
