/*
 * Swing action that calls doUndo on its panel; what that does depends on the panel subclass's
 * override.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class UndoAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ActionPanel panel;

	private UndoAction(ActionPanel panel)
	{
		super();
		this.panel=panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		panel.doUndo();
	}

	UndoAction(ActionPanel panel,ActionPanelAccess access)
	{
		this(panel);
	}
}
