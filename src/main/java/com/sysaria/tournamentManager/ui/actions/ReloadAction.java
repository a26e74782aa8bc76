/*
 * Swing action bound to a round panel that, when fired, calls reload on the panel's pairing and
 * does nothing else.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ReloadAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final RoundPanel panel;
    
    ReloadAction(RoundPanel panel) {
        this.panel= panel;
    }
    // ==================================================== actionPerformed ==
    /**
     * @param e
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event is ignored; only the panel's pairing field is used.
        panel.pairing.reload();

    }

}
