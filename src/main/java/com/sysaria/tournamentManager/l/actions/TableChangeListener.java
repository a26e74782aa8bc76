/*
 * Change listener that calls the static ActionPanel.refresh for its panel on every state change;
 * the access argument is not stored.
 */
package com.sysaria.tournamentManager.l.actions;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class TableChangeListener implements ChangeListener
{
	final ActionPanel table;
	private TableChangeListener(ActionPanel table)
	{
		super();
		this.table=table;
	}
	public void stateChanged(ChangeEvent e) 
	{
		ActionPanel.refresh(table);
	}
	TableChangeListener(ActionPanel table,ActionPanelAccess access)
	{
		this(table);
	}
}
