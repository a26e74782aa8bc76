/*
 * Swing action that forwards every trigger, such as a button or menu click, to its owning draw
 * panel's refresh.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RefreshAction extends AbstractAction
{
    public static final long serialVersionUID = 1L;
    final DrawPanel owner;

    public RefreshAction(DrawPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        owner.refresh();
    }
}
