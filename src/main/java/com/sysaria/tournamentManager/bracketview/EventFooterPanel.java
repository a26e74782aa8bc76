/*
 * Registers with the event when built and rebuilds its labels on every match update: each
 * validation message, then the champion's name once the final is won. The constructor calls
 * onMatchUpdate(null) to fill the panel at once, so the handler must not read its argument.
 */
package com.sysaria.tournamentManager.bracketview;

import javax.swing.JLabel;
import javax.swing.JPanel;

import com.sysaria.tournamentManager.bracket.model.MatchListener;
import com.sysaria.tournamentManager.bracket.model.MatchUpdate;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.ValidationMessage;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;

/** The foot of an event's bracket: what keeps it from being played, and its winner once known. */
public class EventFooterPanel extends JPanel implements MatchListener {
	public static final long serialVersionUID = 1L;

	private final TournamentData event;

	public EventFooterPanel(TournamentData event) {
		this.event = event;
		event.addMatchListener(this);
		onMatchUpdate(null);
	}

	public void onMatchUpdate(MatchUpdate update) {
		// Clearing first keeps labels from piling up across updates; revalidate and repaint then
		// lay out and draw the new set.
		removeAll();
		for (ValidationMessage message : event.getMessages()) {
			add(new JLabel(message.toString()));
		}
		StandingsRecord champion = event.getBracket().getChampion();
		if (champion != null) {
			add(new JLabel(champion.getName()));
		}
		revalidate();
		repaint();
	}
}
