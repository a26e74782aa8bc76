/*
 * Announces that a competitor is out: it reads the standings totals and the competitor's place,
 * wraps the primary competitor and any secondary competitors in summaries, and picks one
 * elimination event by place. It then passes that event's purchase, the summaries, the payouts and
 * the view filter to the matching display call on the input context. Last, it shows each seat
 * whose position is one below the place.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Selectable;
import com.sysaria.tournamentManager.core.bracket.Seat;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.Payouts;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.TournamentSummary;
import com.sysaria.tournamentManager.ui.ViewFilter;

import java.util.Vector;

public class EliminationActions {

	public static final void announceElimination(Selectable selectable,
			Competitor primaryCompetitor, Vector<Competitor> secondaryCompetitors,
			boolean withRebuy) {
		final Tournament tournament = AppContext.getInstance().getTournament();
		// With no current tournament nothing is announced, and no competitor is read.
		if (tournament == null) {
			return;
		}

		final int totalCompetitors = selectable.getStandings().getTotalCompetitors();
		final int totalPaying = selectable.getStandings().getTotalPaying();
		
		final int primaryPlace = primaryCompetitor.getPlace();
		final String primaryName = primaryCompetitor.getName();
		final Photo primaryPhoto = primaryCompetitor.getPhoto();
		final Player primaryPlayer = primaryCompetitor.getPlayer();
		final TournamentSummary primarySummary = new TournamentSummary(primaryName, primaryPhoto, primaryPlayer);
		
		final Vector<Competitor> secondaryCompetitorsList;
		// A null list is treated as empty, so the display calls get an empty summary list rather
		// than null.
		if (secondaryCompetitors == null) {
			secondaryCompetitorsList = new Vector<>();
		}
		else {
			secondaryCompetitorsList = secondaryCompetitors;
		}

		Vector<TournamentSummary> secondarySummaries = new Vector<>();
		for (Competitor secondaryCompetitor : secondaryCompetitorsList) {
			secondarySummaries.add(new TournamentSummary(secondaryCompetitor
					.getName(), secondaryCompetitor.getPhoto(), secondaryCompetitor.getPlayer()));
		}

		final Payouts payouts = tournament.getPayouts();
		final ViewFilter viewFilter = tournament.getViewFilter();
		final Purchase purchase;

		// Branch order decides the event: a rebuy wins at any place, then last place, then paying
		// places, then places past the bubble, so only place totalPaying + 1 reaches the bubble
		// branch. With 10 competitors and 3 paying, place 10 is the first elimination, 2 is in the
		// money, 7 is out of the money and 4 is the bubble. With 4 competitors and 3 paying, place
		// 4 takes the first-elimination branch instead.
		if (withRebuy) {
			purchase = tournament.getPurchase(TournamentEvent.Elimination_WithRebuy);
			InputContext.getInstance().showEliminationWithRebuy(purchase, primarySummary,
					secondarySummaries, payouts, viewFilter);
		}
		else if (primaryPlace == totalCompetitors) {
			purchase = tournament.getPurchase(TournamentEvent.Elimination_First);
			InputContext.getInstance().showFirstElimination(purchase, primarySummary,
					secondarySummaries, payouts, viewFilter, primaryPlace);
		}
		else if (primaryPlace <= totalPaying) {
			purchase = tournament.getPurchase(TournamentEvent.Elimination_InTheMoney);
			InputContext.getInstance().showInTheMoneyElimination(purchase, primarySummary,
					secondarySummaries, payouts, viewFilter, primaryPlace);
		}
		else if (primaryPlace > totalPaying + 1){
			purchase = tournament.getPurchase(TournamentEvent.Elimination_OutOfMoney);
			InputContext.getInstance().showOutOfMoneyElimination(purchase, primarySummary,
					secondarySummaries, payouts, viewFilter, primaryPlace);
		}
		else {
			// The bubble player is out: everyone left is now in the money
			purchase = tournament.getPurchase(TournamentEvent.Elimination_OnTheBubble);
			InputContext.getInstance().showBubbleElimination(purchase, primarySummary,
					secondarySummaries, payouts, viewFilter, primaryPlace);
			// The in-the-money event is raised only here, right after the bubble announcement.
			final Purchase inTheMoneyPurchase = tournament.getPurchase(TournamentEvent.InTheMoney);
			InputContext.getInstance().showInTheMoney(inTheMoneyPurchase);
		}

		// Every seat with a matching position is shown, not just the first one; place 4 matches
		// position 3.
		for (final Seat seat : tournament.getSeats()) {
			if (seat.getPosition() == primaryPlace - 1) {
				InputContext.getInstance().showSeat(seat);
			}
		}
	}

}
