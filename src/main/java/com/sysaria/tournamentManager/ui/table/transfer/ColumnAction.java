/*
 * Swing action that forwards every trigger, such as a button or menu click, to its owning transfer
 * panel's column editing.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ColumnAction extends AbstractAction
{
    public static final long serialVersionUID = 1L;
    final TransferPanel owner;

    ColumnAction(TransferPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.editColumns();
    }
}
