/*
 * Swing action that, when fired, calls reset on its round panel; the event itself is ignored.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ResetAction extends AbstractAction {
    public static final long serialVersionUID = 1L;

    final RoundPanel panel;

    ResetAction(RoundPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.reset();
    }

}
