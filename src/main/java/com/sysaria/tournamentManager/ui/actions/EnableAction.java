/*
 * Swing action that, when fired, calls Sync.setEnabled with its round panel, that panel's round
 * list and true.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.actions.Sync;

class EnableAction extends AbstractAction {
    public static final long serialVersionUID = 1L;

    final RoundPanel panel;

    EnableAction(RoundPanel panel) {
        this.panel= panel;
    }


    // ================================================== actionPerformed ==

    public void actionPerformed(ActionEvent e) {
        // The event is ignored; only the panel and its roundList field are used.
        Sync.setEnabled(panel, panel.roundList, true);
    }

}
