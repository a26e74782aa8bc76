/*
 * Swing action whose click runs the owning panel's doCheckIn; the panel is fixed when the action
 * is built through the ActionPanelAccess-taking constructor.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CheckInAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ActionPanel panel;

	private CheckInAction(ActionPanel panel)
	{
		super();
		this.panel=panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		panel.doCheckIn();
	}

	CheckInAction(ActionPanel panel,ActionPanelAccess access)
	{
		this(panel);
	}

}
