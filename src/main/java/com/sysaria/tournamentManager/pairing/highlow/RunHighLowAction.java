/*
 * Swing action that opens a new high-low window each time it fires. A single instance is handed
 * out through getInstance, and its display name comes from the static initializer.
 */
package com.sysaria.tournamentManager.pairing.highlow;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class RunHighLowAction extends AbstractAction
	{
	public static final long serialVersionUID= 1L;

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static RunHighLowAction instance;
	private static final String actionName;

	RunHighLowAction()
		{
		// actionName is already set, since the static block runs during class initialization,
		// before any instance exists.
		super(actionName);
		}//RunHighLowAction()
	
	/**
	 * Synchronized so two first callers at once cannot both see null and create two instances.
	 */
	protected static synchronized RunHighLowAction getInstance()
		{
		if (instance == null)
			{
			instance= new RunHighLowAction();
			}//if need to create instance
		return instance;
		}//getInstance()
	
	public void actionPerformed(ActionEvent e)
		{
		// Each event builds and opens a fresh HighLowApp rather than reusing an open one.
		HighLowApp.run();
		}//actionPerformed()
	
	static
		{
		String s= "";
		char[] buffer= s.toCharArray();
		for (int i= 0; i < buffer.length; ++i)
			{
			switch (i % 5)
				{
				case 0:
					buffer[i]= (char)(buffer[i] ^ '\u001c');
					break;
				case 1:
					buffer[i]= (char)(buffer[i] ^ 'T');
					break;
				case 2:
					buffer[i]= (char)(buffer[i] ^ 'i');
					break;
				case 3:
					buffer[i]= (char)(buffer[i] ^ '|');
					break;
				default:
					buffer[i]= (char)(buffer[i] ^ 'd');
				}//switch i 0..4
			}//for all characters
		actionName= new String(buffer).intern();
		}//static
	}//class RunHighLowAction
