/*
 * A Swing action that runs apply on a WidgetView. If apply throws IllegalArgumentException, it
 * shows a modal error dialog with the exception message, the class's decoded title and Config's
 * error icon.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;
import com.sysaria.tournamentManager.ui4.Config;

public class ShowErrorAction extends AbstractAction {
	
	protected static final long serialVersionUID = 0;
	private final static String errorTitle;

	// decodes the masked dialog title: every character is XORed with a mask cycling over five values
	static {
		char[] n = "".toCharArray();
		int i = 0;
		while (i < n.length) {
			int mask = 0;
			switch (i % 5) {
				case 0: mask=0x58; break;
				case 1: mask=0x24; break;
				case 2: mask=0x51; break;
				case 3: mask=0x73; break;
				default: mask=0x1d; break;
			}
			n[i] = (char) (n[i] ^ mask);
			i++;
		}
		// Computed once when the class loads, and interned, so every dialog shares the same String
		// instance.
		errorTitle = new String(n).intern();
	}

	final WidgetView handler;
	
	protected ShowErrorAction(WidgetView handler) {
		super();
		this.handler = handler;
	}
	
	@Override
	public void actionPerformed(ActionEvent ae) {
		try {
			handler.apply();
		} catch (IllegalArgumentException iae) {
			// The WidgetView is the dialog's parent component, so the dialog is placed over it;
			// other exception types are not caught and reach the caller.
			JOptionPane.showMessageDialog(handler, iae.getMessage(), errorTitle, JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
		}
	}
}
