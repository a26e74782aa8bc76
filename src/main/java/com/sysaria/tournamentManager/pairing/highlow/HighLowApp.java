/*
 * Launches the high-low equity window. Each construction builds a HighLowPairing board with 9
 * columns and 2 active ones, and wraps it in a HighLowWindow dialog. open(true) then shows it, and
 * main and run do the same.
 */
package com.sysaria.tournamentManager.pairing.highlow;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.poker.Flags;

public class HighLowApp extends Flags
	{
	public static final long serialVersionUID= 0;

	public static boolean launchFlag;

	protected HighLowApp()
		{
		super();
		HighLowPairing app;
		app= new HighLowPairing(9, 2);
		addDialog(new HighLowWindow(app));
		if (Settings.toggled)
			launchFlag= !launchFlag;
		}//HighLowApp()

	/**
	 * Returns the one shared action, so every menu or button gets the same instance.
	 */
	public static RunHighLowAction getAction()
		{
		return RunHighLowAction.getInstance();
		}//getAction()
	
	public static void main(String[] args)
		{
		HighLowApp app;
		app= new HighLowApp();
		app.open(true);
		}//main()
	
	public static void run()
		{
		HighLowApp app;
		app= new HighLowApp();
		app.open(true);
		}//run()
	}//class HighLowApp
