/*
 * Swing action that calls BetUtils.remove with the panel for each tournament in the bet list
 * model's entries, in list order.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class RemoveEachAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final BetListPanel panel;

    RemoveEachAction(BetListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The model is not refreshed after this loop.
        for (Tournament tournament : panel.model.entries) {
           BetUtils.remove(panel, tournament);
        }
    }
}
