/*
 * Swing action that calls ServerLauncher.launch in RunMode.Server with the component captured at
 * construction; neither the event nor the owner affects the call.
 */
package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.RunMode;
import com.sysaria.tournamentManager.view.panel.ServerLauncher;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ServerConnectAction extends AbstractAction 
{
	
	/****************************************************************************/

	public static final long serialVersionUID = 1L;	
	
	private Component component;
	
	final TournamentWindow owner;

	/****************************************************************************/

	private ServerConnectAction(final TournamentWindow owner, final Component component)
	{
		// AbstractAction's no-argument constructor leaves the action's name and icon unset.
		super();
		this.owner = owner;
		this.component = component;
	}

	/****************************************************************************/

	public void actionPerformed(ActionEvent e)
	{
		ServerLauncher.launch(component, RunMode.Server);
	}

	/****************************************************************************/

	ServerConnectAction(final TournamentWindow owner, final Component component, final WindowAccessTag tag)
	{
		// Only non-private constructor. It requires a WindowAccessTag and delegates to the private
		// constructor, which stores the owner and component.
		this(owner, component);
	}
	
}
