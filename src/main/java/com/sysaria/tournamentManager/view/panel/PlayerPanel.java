/*
 * Fills a player panel from roster data, with one unhighlighted column per player only when the
 * buy-in type is PLAYER.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.TournamentSummary;

import java.util.Vector;

public class PlayerPanel extends EntryListPanel {
	public static final long serialVersionUID = 1L;

	public PlayerPanel(RosterData uiData) {
		final boolean expanded = uiData.getBuyInType() == BuyInType.PLAYER;

		this.buildHeader(PlayerPanel.text, uiData.getSubtitle(), expanded);
		// Other buy-in types leave just the header, with the subtitle collapsed.
		if (!expanded) {
			return;
		}

		Vector<TournamentSummary> players = uiData.getEntries();
		int playerCount = players.size();
		
		for (int i = 0; i < playerCount; i++) {
			this.addEntry(i, players.get(i), false);
		}
	}

	private static final String text = "";
}
