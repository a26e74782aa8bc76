/*
 * Action that opens a details dialog, parented on the owning transfer panel, showing the summary
 * of that panel's current draw.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.table.DetailsDialog;

class ShowAction extends AbstractAction
{
    public static final long serialVersionUID = 1L;
    final TransferPanel owner;

    ShowAction(TransferPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        DetailsDialog.show(owner, owner.getDraw().getSummary());

    }
}
