package com.sysaria.tournamentManager.ui.view;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that triggers the owning controls' command.
 */
class CommandAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	
    private CommandAction( MatchControls owner ) 
    {
        super();
        this.owner = owner;
    }
    
    public void actionPerformed( ActionEvent e )
    {
        MatchControls.runCommand( owner );
    }
    
    final MatchControls owner;
}
