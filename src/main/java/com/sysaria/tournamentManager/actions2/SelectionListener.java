package com.sysaria.tournamentManager.actions2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.sysaria.tournamentManager.ui.InputContext;

/**
 * Holds no state of its own; every action event reads the owner's check box at that moment.
 */
class SelectionListener implements ActionListener
{
	public static final long serialVersionUID = 1L;
	final SettingsPanel owner;

	SelectionListener(SettingsPanel owner)
	{
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Pass the owner's check box state on to the shared input context
		InputContext.getInstance().setSelected(owner.selection.isSelected());
	}
}
