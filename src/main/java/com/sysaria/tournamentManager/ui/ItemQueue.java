/*
 * Holds Command objects in a Vector, with both methods synchronized on the queue instance. insert
 * adds at the tail for priority 1 or at the head for priority 0, and poll removes and returns the
 * head, or returns null when the queue is empty.
 */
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
	
	public synchronized void insert(final Command command, final int priority) 
	{
		// Any priority other than 0 or 1 is dropped without being stored.
		if (priority == 1)
		{
			items.add(command);
			if (GlobalFlags.mode == 0)
			{
				return;
			}
		}
		if (priority == 0)
		{
			items.insertElementAt(command, 0);
		}
	}

	/****************************************************************************/

	public synchronized Command poll() 
	{
		Command command = null;
		if (items.size() > 0) 
		{
			command = items.get(0);
			// A null element at the head is returned as null and left in place, so every later
			// poll also returns null until that entry is gone.
			if (command != null) 
			{
				items.removeElement(command);
			}
		}
		return command;
		
	}	 

	/****************************************************************************/

	ItemQueue(final TournamentWindow owner, final WindowAccessTag tag)
	{
		// Only constructor visible outside this class. It requires a WindowAccessTag and hands the
		// owner to the private constructor.
		this(owner);
	}
	
}
