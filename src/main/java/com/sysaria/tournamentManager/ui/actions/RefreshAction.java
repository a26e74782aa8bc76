/*
 * A Swing action that refreshes its ControllerPanel through the static ControllerPanel.refresh
 * call. Only the two-argument constructor can be reached from outside the class; its EmptyHolder
 * argument is ignored and only selects that overload.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final ControllerPanel target;
    private RefreshAction(ControllerPanel target) {
        this.target = target;
    }
    public void actionPerformed(ActionEvent e) {
        ControllerPanel.refresh(this.target);
    }

    RefreshAction(ControllerPanel target, EmptyHolder marker) {
        this(target);
    }
}
