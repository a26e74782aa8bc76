/*
 * Swing action that hands its panel to the static ActionPanel.reset when clicked; the access-token
 * constructor only reaches the private one.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ResetAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ActionPanel panel;

	private ResetAction(ActionPanel panel)
	{
		super();
		this.panel=panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		ActionPanel.reset(panel);
	}

	ResetAction(ActionPanel panel,ActionPanelAccess access)
	{
		this(panel);
	}

}
