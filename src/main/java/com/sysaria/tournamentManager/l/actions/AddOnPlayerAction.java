/*
 * Swing action that books an add-on for one table row. Each click wraps the model's competitor in
 * a one-element Vector and hands it to a new ActionHandler with ActionType.AddOn and the model's
 * context.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.model.competitor.Competitor;

/**
 * Add-on for a table row's competitor, through ActionHandler; the competitor and context are
 * read on each click.
 */
class AddOnPlayerAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final TableModel owner;

    private AddOnPlayerAction(TableModel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Vector<Competitor> todo = new Vector<Competitor>();
        todo.add(TableModel.competitorOf(owner));
        // The list is the third argument; the second and fourth stay null.
        new ActionHandler().handle(owner, null, todo, null, ActionType.AddOn,
                TableModel.contextOf(owner));
    }
    /**
     * The access argument is not used; only the owner is stored.
     */
    AddOnPlayerAction(TableModel owner, TableModelAccess access) {
        this(owner);
    }
}
