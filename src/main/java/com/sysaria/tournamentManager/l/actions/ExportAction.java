/*
 * Swing action that forwards each click to ActionPanel.performExport for its owning panel; the
 * package-visible constructor ignores its access argument and keeps only the owner.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExportAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final ActionPanel owner;

    private ExportAction(ActionPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        ActionPanel.performExport(owner);
    }
    ExportAction(ActionPanel owner, ActionPanelAccess access) {
        this(owner);
    }
}
