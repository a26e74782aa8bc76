/*
 * Swing action that calls the static ActionPanel.showStats for its panel; the access-token
 * constructor only reaches the private one.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ShowStatsAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ActionPanel panel;

	private ShowStatsAction(ActionPanel panel)
	{
		super();
		this.panel=panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		ActionPanel.showStats(panel);
	}

	ShowStatsAction(ActionPanel panel,ActionPanelAccess access)
	{
		this(panel);
	}

}
