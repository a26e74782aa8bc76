/*
 * Makes the same call as RebuyAction. The one-element Vector goes to ActionHandler as the fourth
 * argument with ActionType.Rebuy, the second and third arguments stay null, and a new handler is
 * built for every click.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.model.competitor.Competitor;

/**
 * Rebuy for a seat's single competitor, through ActionHandler, read from the seat on each
 * click.
 */
class RebuyEntryAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final SeatHelper owner;

    private RebuyEntryAction(SeatHelper owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        Vector<Competitor> todo = new Vector<Competitor>();
        todo.add(SeatHelper.competitorOf(owner));
        new ActionHandler().handle(owner, null, null, todo,
                ActionType.Rebuy,
                SeatHelper.contextOf(owner));
    }
    /**
     * The access argument is not used; construction only stores the owner.
     */
    RebuyEntryAction(SeatHelper owner, SeatModelAccess access) {
        this(owner);
    }
}
