/*
 * Swing action that, when triggered, hands the PayoutOps panel it was built with to PayoutOps.add.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AddAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private AddAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor that delegates to the private one and keeps only the panel.
     */
    AddAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.add(panel);
    }
}
