/*
 * Swing action that, when triggered, hands its stored PayoutOps panel to PayoutOps.edit.
 */
package com.sysaria.tournamentManager.ui.selection;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class EditAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final PayoutOps panel;

    private EditAction(PayoutOps panel){
        this.panel = panel;
    }

    /**
     * Package-level constructor; it delegates to the private one and keeps only the panel.
     */
    EditAction(PayoutOps panel, SelectionScopeMap marker){
        this(panel);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PayoutOps.edit(panel);
    }
}
