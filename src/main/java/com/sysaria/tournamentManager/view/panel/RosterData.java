package com.sysaria.tournamentManager.view.panel;

import java.util.Vector;

import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.TournamentSummary;

/** What a roster, player or ledger view lists: the entries, a subtitle, and whose buy-ins they are. */
public class RosterData {
	private final BuyInType buyInType;

	private final String subtitle;

	private final Vector<TournamentSummary> entries;

	public RosterData(BuyInType buyInType, String subtitle, Vector<TournamentSummary> entries) {
		this.buyInType = buyInType;
		this.subtitle = subtitle;
		this.entries = entries;
	}

	public BuyInType getBuyInType() {
		return buyInType;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Vector<TournamentSummary> getEntries() {
		return entries;
	}
}
