/*
 * Swing action that, when fired, passes its owning PairingView to the static
 * PairingView.runCommand, which runs that view's command.
 */
package com.sysaria.tournamentManager.ui.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that triggers the owning controls' command.
 */
class CommandAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	
    CommandAction( PairingView owner ) 
    {
        super();
        this.owner = owner;
    }
    
    public void actionPerformed( ActionEvent e )
    {
        PairingView.runCommand( owner );
    }
    
    final PairingView owner;
}
