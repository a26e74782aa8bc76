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
     * Delegates to the owner's onClose hook, which both panels in this package leave empty.
     */
    public void actionPerformed(ActionEvent arg0) {
        owner.onClose();
    }
}
