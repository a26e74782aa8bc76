/*
 * Forwards every action event to the static TournamentWindow.release for the window given at
 * construction; the event object itself is not inspected.
 */
package com.sysaria.tournamentManager.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReleaseListener implements ActionListener 
{
  /****************************************************************************/

	public static final long serialVersionUID = 1L;
  
	final TournamentWindow owner;	

  	/****************************************************************************/
	
	private ReleaseListener(final TournamentWindow owner) 
	{
		this.owner = owner;
	}
	
	/****************************************************************************/
		   
	public void actionPerformed(ActionEvent e) 
	{    	
		TournamentWindow.release(owner);
	}

	/****************************************************************************/

	ReleaseListener(final TournamentWindow owner, final WindowAccessTag tag)
	{
		// Package-visible constructor that requires a WindowAccessTag; the private constructor
		// stores the owner.
		this(owner);
	}
	
}
