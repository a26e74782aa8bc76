/*
 * Swing action whose every trigger is handed straight to its owning settings panel's reset method
 */
package com.sysaria.tournamentManager.actions2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ResetAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	/**
	 * Set once in the constructor and never reassigned
	 */
	final SettingsPanel owner;

	ResetAction(SettingsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.reset();
	}
}
