/*
 * Swing action that passes the seat's current competitor to ClockControl.show with the flag true
 * on each click. Unlike the entry actions, it uses no context and no ActionHandler.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.l.tree.ClockControl;

class ShowDetailAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final SeatHelper owner;
    private ShowDetailAction(SeatHelper owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        ClockControl.show(SeatHelper.competitorOf(owner), true);
    }
    ShowDetailAction(SeatHelper owner, SeatModelAccess access) {
        this(owner);
    }
}
