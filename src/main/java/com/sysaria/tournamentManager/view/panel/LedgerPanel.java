/*
 * Fills a ledger panel from roster data, adding one unhighlighted column per entry only when the
 * buy-in type is PLAYER.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.TournamentSummary;

import java.util.Vector;

public class LedgerPanel extends EntryListPanel {
	public static final long serialVersionUID = 1L;

	public LedgerPanel(RosterData uiData) {
		final boolean expanded = uiData.getBuyInType() == BuyInType.PLAYER;

		this.buildHeader(LedgerPanel.text, uiData.getSubtitle(), expanded);
		// Otherwise only the header is built, and the subtitle uses the collapsed layout.
		if (!expanded) {
			return;
		}

		Vector<TournamentSummary> ledger = uiData.getEntries();
		int ledgerEntryCount = ledger.size();
		
		for (int i = 0; i < ledgerEntryCount; i++) {
			this.addEntry(i, ledger.get(i), false);
		}
	}

	private static final String text = "";
}
