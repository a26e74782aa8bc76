/*
 * Swing action that, when triggered, hands its stored PayoutOps panel to PayoutOps.importData.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ImportAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private ImportAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor; it delegates to the private one and stores only the panel.
     */
    ImportAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.importData(panel);
    }
}
