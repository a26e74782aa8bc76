/*
 * Swing action that, on each click, passes the seat's current competitor and context to
 * PlayerStatusHelper.activateCompetitor with all four boolean flags set to true. The access
 * constructor argument is ignored.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ReloadAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final SeatHelper owner;
    private ReloadAction(SeatHelper owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        PlayerStatusHelper.activateCompetitor(owner,
                SeatHelper.competitorOf(owner),
                SeatHelper.contextOf(owner), true, true, true, true);
    }
    ReloadAction(SeatHelper owner, SeatModelAccess access) {
        this(owner);
    }
}
