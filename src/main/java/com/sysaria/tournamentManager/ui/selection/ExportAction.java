/*
 * Swing action that, when triggered, passes its stored PayoutOps panel to PayoutOps.exportData.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExportAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private ExportAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor that delegates to the private one, storing only the panel.
     */
    ExportAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.exportData(panel);
    }
}
