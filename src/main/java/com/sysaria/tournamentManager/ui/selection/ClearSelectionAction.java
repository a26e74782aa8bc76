/*
 * Swing action that, when triggered, passes its stored PayoutOps panel to
 * PayoutOps.clearSelection.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearSelectionAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private ClearSelectionAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor; it delegates to the private one and stores only the panel.
     */
    ClearSelectionAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.clearSelection(panel);
    }
}
