/*
 * Public Swing action, so code outside this package can create it, that calls start on its round
 * panel when fired; the event is ignored.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class StartAction extends AbstractAction {
    public static final long serialVersionUID = 1L;
    final RoundPanel panel;
 
    public StartAction(RoundPanel panel) {
        this.panel= panel;
    }
    // ==================================================== actionPerformed ==
    /**
     * @param e
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.start();

    }

}
