/*
 * Swing action that forwards each click to ActionPanel.performEdit for its owning panel; the
 * package-visible constructor ignores its access argument and keeps only the owner.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class EditAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final ActionPanel owner;

    private EditAction(ActionPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        ActionPanel.performEdit(owner);
    }
    EditAction(ActionPanel owner, ActionPanelAccess access) {
        this(owner);
    }
}
