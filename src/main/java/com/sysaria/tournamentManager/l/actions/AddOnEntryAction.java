package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.handlers.ActionType;
import com.sysaria.tournamentManager.ui.handlers.ActionHandler;
import com.sysaria.tournamentManager.model.competitor.Competitor;

/**
 * Add-on for a seat's single competitor.
 */
class AddOnEntryAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final SeatHelper owner;
    private AddOnEntryAction(SeatHelper owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        Vector<Competitor> todo = new Vector<Competitor>();
        todo.add(SeatHelper.competitorOf(owner));
        // Add-ons go in the third slot of handle; buy-ins use the second and rebuys the fourth.
        new ActionHandler().handle(owner, null, todo, null,
                ActionType.AddOn,
                SeatHelper.contextOf(owner));
    }
    AddOnEntryAction(SeatHelper owner, SeatModelAccess access) {
        this(owner);
    }
}
