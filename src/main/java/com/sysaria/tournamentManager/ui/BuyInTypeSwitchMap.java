/*
 * Maps each BuyInType ordinal to a fixed number: NONE to 1, PLAYER to 2, and any other constant to
 * 0.
 */
package com.sysaria.tournamentManager.ui;

class BuyInTypeSwitchMap 
{
	static final int[] typeIndex = new int[BuyInType.values().length];
	static
	{		
		try
		{
			typeIndex[BuyInType.NONE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			typeIndex[BuyInType.PLAYER.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{			
		}
	}
}
