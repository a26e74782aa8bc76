package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class ProcessAllAction extends AbstractAction {

    public static final long serialVersionUID = 0L;
    final BetListPanel panel;

    ProcessAllAction(BetListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Vector<Tournament> tmp = panel.model.entries;
        BetUtils.processAll(panel, tmp );
        panel.model.refresh();
    }

}
