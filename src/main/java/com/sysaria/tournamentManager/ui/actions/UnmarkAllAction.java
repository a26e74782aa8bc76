/*
 * Swing action that clears the mark on each entry in the bet list model by calling
 * BetUtils.setMarked with false, then refreshes the model.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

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
        for ( Tournament entry: panel.model.entries) {
            BetUtils.setMarked(panel,  entry, false);
        }
        // One refresh after the loop covers every entry changed above, rather than one refresh per
        // entry.
        panel.model.refresh();
    }

}
