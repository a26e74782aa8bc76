/*
 * Swing action that passes every entry of the bet list panel's model to BetUtils.processAll, then
 * refreshes the model.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ProcessAllAction extends AbstractAction {

    public static final long serialVersionUID = 0L;
    final BetListPanel panel;

    ProcessAllAction(BetListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        BetUtils.processAll(panel, panel.model.entries);
        panel.model.refresh();
    }

}
