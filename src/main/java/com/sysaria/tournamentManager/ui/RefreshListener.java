/*
 * Forwards every action event to the static TournamentWindow.refresh for the window given at
 * construction; the event object itself is not inspected.
 */
package com.sysaria.tournamentManager.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener implements ActionListener 
{
  /****************************************************************************/

  public static final long serialVersionUID = 1L;
	
  final TournamentWindow owner;
	  
  /****************************************************************************/
	
	private RefreshListener(final TournamentWindow owner)
	{
		super();
		this.owner = owner;
	}

	/****************************************************************************/
	
	public void actionPerformed(ActionEvent e) 
	{    	
		TournamentWindow.refresh(owner);
	}

	/****************************************************************************/

	RefreshListener(final TournamentWindow owner, final WindowAccessTag tag)
	{
		// Package-visible constructor that requires a WindowAccessTag; the private constructor
		// stores the owner.
		this(owner);
	}
		
}
