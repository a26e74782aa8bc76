/*
 * Swing action bound to an ActionPanel that runs the panel's doCheckOut hook. On TournamentPanel
 * and GroupPanel that hook is empty, so a click on either does nothing.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final ActionPanel owner;

    private RefreshAction(ActionPanel owner) {
        this.owner = owner;
    }

    /**
     * Delegates to the owner's check-out hook.
     */
    public void actionPerformed(ActionEvent e) {
        owner.doCheckOut();
    }
    RefreshAction(ActionPanel owner, ActionPanelAccess access) {
        this(owner);
    }
}
