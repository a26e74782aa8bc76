/*
 * Swing action that, when triggered, passes the PayoutOps panel given at construction to
 * PayoutOps.delete.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DeleteAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private DeleteAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor that delegates to the private one, keeping only the panel.
     */
    DeleteAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.delete(panel);
    }
}
