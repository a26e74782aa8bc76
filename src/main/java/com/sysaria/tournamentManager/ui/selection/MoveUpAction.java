/*
 * Swing action that, when triggered, hands its stored PayoutOps panel to PayoutOps.moveUp.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MoveUpAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private MoveUpAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor; it delegates to the private one and keeps only the panel.
     */
    MoveUpAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.moveUp(panel);
    }
}
