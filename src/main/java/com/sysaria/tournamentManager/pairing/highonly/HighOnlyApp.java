/*
 * Entry point for the high-only equity window. Constructing it builds a HighOnlyPairing board with
 * 9 columns, 2 of them active, inside a HighOnlyWindow dialog, and main or run opens it.
 */
package com.sysaria.tournamentManager.pairing.highonly;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.poker.Flags;

public class HighOnlyApp extends Flags
	{
	public static int launchCount;

	protected HighOnlyApp()
		{
		super();
		HighOnlyPairing app;
		app= new HighOnlyPairing(9, 2);
		addDialog(new HighOnlyWindow(app));
		if (Settings.toggled)
			launchCount++;
		}//HighOnlyApp()

	/**
	 * Hands out the single shared action.
	 */
	public static RunHighOnlyAction getAction()
		{
		return RunHighOnlyAction.getInstance();
		}//getAction()
	
	public static void main(String[] args)
		{
		HighOnlyApp app;
		app= new HighOnlyApp();
		app.open(true);
		}//main()
	
	public static void run()
		{
		HighOnlyApp app;
		app= new HighOnlyApp();
		app.open(true);
		}//run()
	}//class HighOnlyApp
