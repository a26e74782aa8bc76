package com.sysaria.tournamentManager.pairing.highonly;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

@SuppressWarnings("javadoc")
public class RunHighOnlyAction extends AbstractAction
	{
	public static final long serialVersionUID= 1L;

	private static RunHighOnlyAction instance;
	private static final String actionName;

	RunHighOnlyAction()
		{
		super(actionName);
		}//RunHighOnlyAction()
	
	protected static synchronized RunHighOnlyAction getInstance()
		{
		if (instance == null)
			{
			instance= new RunHighOnlyAction();
			}//if need to create instance
		return instance;
		}//getInstance()
	
	public void actionPerformed(ActionEvent e)
		{
		HighOnlyApp.run();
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
					buffer[i]= (char)(buffer[i] ^ 'Q');
					break;
				case 1:
					buffer[i]= (char)(buffer[i] ^ 'c');
					break;
				case 2:
					buffer[i]= (char)(buffer[i] ^ 'c');
					break;
				case 3:
					buffer[i]= (char)(buffer[i] ^ '\u000e');
					break;
				default:
					buffer[i]= (char)(buffer[i] ^ 'L');
				}//switch i 0..4
			}//for all characters
		actionName= new String(buffer).intern();
		}//static
	}//class RunHighOnlyAction
