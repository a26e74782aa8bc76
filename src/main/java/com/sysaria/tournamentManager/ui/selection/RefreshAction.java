/*
 * Swing action that, when triggered, passes its stored PayoutOps panel to PayoutOps.refresh.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private RefreshAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor that delegates to the private one, keeping only the panel.
     */
    RefreshAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.refresh(panel);
    }
}
