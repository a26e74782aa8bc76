/*
 * Lays out an elimination summary whose entry row depends on the view filter; any filter other
 * than the three checked leaves only the header.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.ui.TournamentSummary;
import com.sysaria.tournamentManager.ui.ViewFilter;

import java.util.Vector;

public class SummaryPanel extends EntryListPanel {
	public static final long serialVersionUID = 1L;

	public SummaryPanel(SummaryData uiData) {
		final ViewFilter summaryType = uiData.getViewFilter();
		final boolean expanded = summaryType == ViewFilter.ALL
				|| summaryType == ViewFilter.PLAYER
				|| summaryType == ViewFilter.ELIMINATORS;

		this.buildHeader(SummaryPanel.text, uiData.getSubtitle(), expanded);

		// Eliminators are read for every filter, so the list must be non-null even when it goes
		// unused.
		Vector<TournamentSummary> entries= uiData.getEliminators();
		TournamentSummary player = uiData.getPlayer();
		int entryCount = entries.size();
		
		if (summaryType == ViewFilter.ALL) {
			// ALL puts the highlighted player in column 0, a blank spacer in column 1 and the
			// eliminators from column 2 on.
			this.addEntry(0, player, true);
			this.addEntry(1, null, false);
			for (int i = 0; i < entryCount; i++) {
				this.addEntry(i + 2, entries.get(i), false);
			}

			return;
		}
		
		if (summaryType == ViewFilter.PLAYER) {
			// Blanks on both sides centre the highlighted player in a three-column row.
			this.addEntry(0, null, false);
			this.addEntry(1, player, true);
			this.addEntry(2, null, false);
			return;
		}
		
		if (summaryType == ViewFilter.ELIMINATORS) {
			for (int i = 0; i < entryCount; i++) {
				this.addEntry(i, entries.get(i), false);
			}

			return;
		}
	}

	private static final String text = "";
}
