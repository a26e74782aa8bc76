/*
 * Pairs a KeyBinding with a Table for a TournamentWindow owner. The table side can be replaced
 * through setRight, while the key binding has no setter.
 */
package com.sysaria.tournamentManager.ui;

class Binding 
{
	/****************************************************************************/

	KeyBinding left;
	
	Table right;	

	final TournamentWindow owner;
	
	/****************************************************************************/

	public Binding(final TournamentWindow owner, final KeyBinding left, final Table right)
	{
		this.owner = owner;
		this.left = left;
		this.right = right;
	}

	/****************************************************************************/

	public KeyBinding getLeft() 
	{
		return left;		
	}

	/****************************************************************************/

	public Table getRight() 
	{
		return right;
	}

	/****************************************************************************/

	public void setRight(final Table table) 
	{		
		// Later getRight calls return the new table, and references already handed out keep
		// pointing at the old one.
		this.right = table;		
	}
}
