/*
 * Plain ActionListener, not an Action, that forwards each event to reset on its controller panel
 * and ignores the event's details.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener implements ActionListener {
    public static final long serialVersionUID = 1L;

    final ControllerPanel handler;

    ResetListener(ControllerPanel aHandler) {
        handler = aHandler;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        handler.reset();

    }

}
