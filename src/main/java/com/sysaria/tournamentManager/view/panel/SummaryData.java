/*
 * Holds the four values an elimination view needs, fixed at construction and read through getters.
 */
package com.sysaria.tournamentManager.view.panel;

import java.util.Vector;

import com.sysaria.tournamentManager.ui.TournamentSummary;
import com.sysaria.tournamentManager.ui.ViewFilter;

/** What an elimination view shows: the player out, who eliminated them, a subtitle, and which of them. */
public class SummaryData {
	private final ViewFilter viewFilter;

	private final String subtitle;

	/**
	 * Stored as passed, not copied, so later changes by its owner show through getEliminators.
	 */
	private final Vector<TournamentSummary> eliminators;

	private final TournamentSummary player;

	public SummaryData(ViewFilter viewFilter, String subtitle, Vector<TournamentSummary> eliminators,
			TournamentSummary player) {
		this.viewFilter = viewFilter;
		this.subtitle = subtitle;
		this.eliminators = eliminators;
		this.player = player;
	}

	public ViewFilter getViewFilter() {
		return viewFilter;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Vector<TournamentSummary> getEliminators() {
		return eliminators;
	}

	public TournamentSummary getPlayer() {
		return player;
	}
}
