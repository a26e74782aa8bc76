/*
 * Action that prints the selected item through TournamentActions.print, using the inherited
 * component as the dialog parent. With no selection, or when GlobalFlags.mode is non-zero after
 * printing, it shows an error dialog. The dialog's title and message come from the strings array
 * that the static block fills.
 */
package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.actions.TournamentActions;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.model.selection.Selectable;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

class PrintSelectionAction extends SelectionAction {
	
	/****************************************************************************/

	public static final long serialVersionUID = 1L;	
 	
	final TournamentWindow owner;

	/****************************************************************************/

	public PrintSelectionAction(final TournamentWindow owner, final Component component)
	{
		super(owner, component);
		this.owner = owner;
	}

	/****************************************************************************/

	public void actionPerformed(ActionEvent e)
	{
		final Selectable s = getSelection();
		if (s != null)
		{
			TournamentActions.print(component, s.getItem());
			if (GlobalFlags.mode == 0)
			{
				return;
			}
		}
		// Following JOptionPane's argument order, strings[1] is the message and strings[0] the
		// title.
		JOptionPane.showMessageDialog(component, strings[1], strings[0], JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
	}
	private static final String strings[];
	
	/****************************************************************************/

	// Unmasks the message texts with a repeating five-value XOR pattern
	static 
	{
		final String[] values = { "", "" };
		for (int n = 0; n < values.length; n++)
		{
			final char[] chars = values[n].toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				final int mask;
				// The mask depends only on the character position modulo 5; for example, index 7
				// uses the case-2 value, and index 5 wraps back to case 0.
				switch (i % 5)
				{
					case 0:
						mask = 63;
						break;
					case 1:
						mask = 108;
						break;
					case 2:
						mask = 96;
						break;
					case 3:
						mask = 57;
						break;
					default:
						mask = 124;
						break;
				}
				chars[i] = (char) (chars[i] ^ mask);
			}
			// intern makes each resulting text the pooled canonical instance.
			values[n] = (new String(chars)).intern();
		}
		// Published only after every entry is processed, so actionPerformed reads finished texts.
		strings = values;
	}
}
