/*
 * Dialog that shows a HighLowPairing board. Its title is built once in the static initializer and
 * applied when each dialog is constructed.
 */
package com.sysaria.tournamentManager.pairing.highlow;

import com.sysaria.tournamentManager.poker.BaseDialog;

@SuppressWarnings("javadoc")
public class HighLowWindow extends BaseDialog
	{
	public static final long serialVersionUID= 1L;

	private static final String title;

	protected HighLowWindow(HighLowPairing board)
		{
		super(board, true, 0, 3);
		// title is already set here, because the static block finishes during class
		// initialization, before any constructor runs.
		setTitle(title);
		}//HighLowWindow()
	
	/**
	 * Builds the title by XORing each character with one of five keys picked by its position
	 * modulo 5, so the keys repeat in a cycle.
	 */
	static
		{
		String s= "";
		char[] buffer= s.toCharArray();
		for (int i= 0; i < buffer.length; ++i)
			{
			switch (i % 5)
				{
				case 0:
					buffer[i]= (char)(buffer[i] ^ '<');
					break;
				case 1:
					buffer[i]= (char)(buffer[i] ^ '*');
					break;
				case 2:
					buffer[i]= (char)(buffer[i] ^ 's');
					break;
				case 3:
					buffer[i]= (char)(buffer[i] ^ '2');
					break;
				default:
					buffer[i]= (char)(buffer[i] ^ 'A');
				}//switch i 0..4
			}//for all characters
		// intern() makes the result the pooled canonical String instance.
		title= new String(buffer).intern();
		}//static
	}//class HighLowWindow
