/*
 * Dialog that shows a HighOnlyPairing board. Its title is decoded once in the static initializer
 * and set on each new dialog.
 */
package com.sysaria.tournamentManager.pairing.highonly;

import com.sysaria.tournamentManager.poker.BaseDialog;

@SuppressWarnings("javadoc")
public class HighOnlyWindow extends BaseDialog
	{
	public static final long serialVersionUID= 1L;

	private static final String title;

	protected HighOnlyWindow(HighOnlyPairing board)
		{
		super(board, true, 0, 3);
		// title is ready here because class initialization finishes before any constructor runs.
		setTitle(title);
		}//HighOnlyWindow()
	
	/**
	 * Builds the title by XORing each character with one of five keys picked by position modulo 5,
	 * so the keys repeat every five characters.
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
					buffer[i]= (char)(buffer[i] ^ 'k');
					break;
				case 1:
					buffer[i]= (char)(buffer[i] ^ '\u0015');
					break;
				case 2:
					buffer[i]= (char)(buffer[i] ^ 'O');
					break;
				case 3:
					buffer[i]= (char)(buffer[i] ^ '>');
					break;
				default:
					buffer[i]= (char)(buffer[i] ^ 'r');
				}//switch i 0..4
			}//for all characters
		// intern() returns the pooled canonical instance of the built string.
		title= new String(buffer).intern();
		}//static
	}//class HighOnlyWindow
