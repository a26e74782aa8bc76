package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.view.panel.Command;

import java.util.Vector;

class ItemQueue 
{
	/****************************************************************************/
	
	private Vector<Command> items;
	
	final TournamentWindow owner;
	
	/****************************************************************************/
	
	private ItemQueue(final TournamentWindow owner)
	{
		this.owner = owner;
		items = new Vector<Command>();
	}

	/****************************************************************************/
	
	public synchronized void insert(final Command t, final int priority) 
	{
		if (priority == 1)
		{
			items.add(t);
			if (GlobalFlags.mode == 0)
			{
				return;
			}
		}
		if (priority == 0)
		{
			items.insertElementAt(t, 0);
		}
	}

	/****************************************************************************/

	public synchronized Command poll() 
	{
		Command t = null;
		if (items.size() > 0) 
		{
			t = items.get(0);
			if (t != null) 
			{
				items.removeElement(t);
			}
		}
		return t;
		
	}	 

	/****************************************************************************/

	ItemQueue(final TournamentWindow owner, final WindowAccessTag tag)
	{
		this(owner);
	}
	
}
