/*
 * Maps each BlindSettings constant's ordinal to a fixed number: DEFAULT to 1, PLAYER to 2, and any
 * other constant to 0.
 */
package com.sysaria.tournamentManager.ui;

class BlindSettingsSwitchMap
{
	static final int[] modeIndex = new int[BlindSettings.values().length];
	static
	{		
		try
		{
			modeIndex[BlindSettings.DEFAULT.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{			
		}
		try
		{
			modeIndex[BlindSettings.PLAYER.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{			
		}
	}
}
