package com.sysaria.tournamentManager.ui;

class Binding 
{
	/****************************************************************************/

	KeyBinding left;
	
	Table right;	

	final TableContext owner;
	
	/****************************************************************************/

	public Binding(final TableContext owner, final KeyBinding left, final Table right)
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

	public void setRight(final Table such) 
	{		
		this.right = such;		
	}
}
