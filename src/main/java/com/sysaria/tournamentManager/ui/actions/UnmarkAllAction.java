package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class UnmarkAllAction extends AbstractAction {


    public static final long serialVersionUID = 1L;
    
    final BetListPanel panel;
    
    UnmarkAllAction(BetListPanel panel) {
        this.panel= panel;
    }

    // ================================================== actionPerformed ==

    @Override
    public void actionPerformed(ActionEvent e) {
        Vector<Tournament> tmp = panel.model.entries;
        for ( Tournament t: tmp) {
            BetUtils.setMarked(panel,  t, false);
        }
        panel.model.refresh();
    }

}
