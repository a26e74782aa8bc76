/*
 * Swing action that walks the panel's roster and starts each competitor's player sound in the
 * background.
 */
package com.sysaria.tournamentManager.l.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.ui.SoundPlayer;
import com.sysaria.tournamentManager.model.competitor.Competitor;

class PrintSeatsAction extends AbstractAction
{
	public static final long serialVersionUID = 1L;
	final ActionPanel panel;

	private PrintSeatsAction(ActionPanel panel)
	{
		super();
		this.panel=panel;
	}

	public void actionPerformed(ActionEvent e)
	{
		// stopFlag is read once before the loop: if it is nonzero, only the first competitor is
		// processed, and a change during the loop is not seen.
		int stop=ActionPanel.stopFlag;
		for (Competitor competitor:ActionPanel.getRoster(panel).getCompetitors())
		{
			Player player=competitor.getPlayer();
			// Competitors without a player are skipped, but the stop check still runs for them.
			if (player!=null) SoundPlayer.playInBackground(player.getSoundUrl());
			if (stop!=0) break;
		}
	}

	PrintSeatsAction(ActionPanel panel,ActionPanelAccess access)
	{
		this(panel);
	}

}
