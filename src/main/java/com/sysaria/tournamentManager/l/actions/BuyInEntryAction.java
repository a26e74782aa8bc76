package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.model.competitor.Competitor;

/**
 * Buy-in for a seat's single competitor, through ActionHandler.
 */
class BuyInEntryAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final SeatHelper owner;
    private BuyInEntryAction(SeatHelper owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        Vector<Competitor> todo = new Vector<Competitor>();
        todo.add(SeatHelper.competitorOf(owner));
        // Buy-ins go in the second slot of handle, add-ons in the third and rebuys in the fourth.
        new ActionHandler().handle(owner, todo, null, null,
                ActionType.BuyIn, SeatHelper.contextOf(owner));
    }
    BuyInEntryAction(SeatHelper owner, SeatModelAccess access) {
        this(owner);
    }
}
