/*
 * Swing action that books a rebuy for one seat. Each click reads the seat's competitor and context
 * from SeatHelper, wraps the competitor in a one-element Vector and hands it to a new
 * ActionHandler with ActionType.Rebuy.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.model.competitor.Competitor;

class RebuyAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final SeatHelper owner;
    private RebuyAction(SeatHelper owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        Vector<Competitor> todo = new Vector<Competitor>();
        todo.add(SeatHelper.competitorOf(owner));
        // Rebuys always fill the fourth slot of handle; the other two list slots stay null.
        new ActionHandler().handle(owner, null, null, todo, ActionType.Rebuy,
                SeatHelper.contextOf(owner));
    }
    /**
     * The access argument is ignored; only the owner is kept.
     */
    RebuyAction(SeatHelper owner, SeatModelAccess access) {
        this(owner);
    }
}
