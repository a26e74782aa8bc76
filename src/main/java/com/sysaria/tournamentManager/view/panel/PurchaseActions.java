/*
 * Announces buy-ins, add-ons and rebuys through one shared flow. Each method stops when it gets no
 * competitors, when no tournament is current, or when its event's purchase is disabled. Otherwise
 * it turns each competitor into a summary and passes the purchase, summaries, blind settings and
 * buy-in type to the matching input context call. The three methods differ only in the event they
 * look up and the display call they make.
 */
package com.sysaria.tournamentManager.view.panel;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Selectable;
import com.sysaria.tournamentManager.ui.BlindSettings;
import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.TournamentSummary;

import java.util.Vector;

public class PurchaseActions {

	public static final void announceBuyIn(Selectable selectable, Competitor... competitors) {
		// The competitor check runs first, so an empty call never touches the application context.
		if (competitors.length == 0) {
			return;
		}
		
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null) {
			return;
		}
		
		Purchase purchase = tournament.getPurchase(TournamentEvent.BuyInPurchase);
		// getPurchase must return a purchase for this event, because the result is dereferenced
		// without a null check; a disabled purchase suppresses the whole announcement.
		if (!purchase.isEnabled()) {
			return;
		}
		
		Vector<TournamentSummary> summaries = new Vector<>();
		// Summaries keep the argument order, one per competitor, with duplicates kept.
		for (Competitor competitor : competitors) {
			summaries.add(new TournamentSummary(competitor.getName(),
					competitor.getPhoto(), competitor.getPlayer()));
		}
		BlindSettings blindSettings = tournament.getBlindSettings(); 
		BuyInType buyInType = tournament.getBuyInType();
		InputContext.getInstance().showBuyIn(purchase, summaries, blindSettings, buyInType);
	}
	
	public static final void announceAddOn(Selectable selectable, Competitor... competitors) {
		if (competitors.length == 0) {
			return;
		}
		
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null) {
			return;
		}
		
		// The same checks as the buy-in, keyed on the add-on event.
		Purchase purchase = tournament.getPurchase(TournamentEvent.AddOnPurchase);
		if (!purchase.isEnabled()) {
			return;
		}
		
		Vector<TournamentSummary> summaries = new Vector<>();
		for (Competitor competitor : competitors) {
			summaries.add(new TournamentSummary(competitor.getName(),
					competitor.getPhoto(), competitor.getPlayer()));
		}
		BlindSettings blindSettings = tournament.getBlindSettings(); 
		BuyInType buyInType = tournament.getBuyInType();
		InputContext.getInstance().showAddOn(purchase, summaries, blindSettings, buyInType);
	}
	
	public static final void announceRebuy(Selectable selectable, Competitor... competitors) {
		if (competitors.length == 0) {
			return;
		}
		
		Tournament tournament = AppContext.getInstance().getTournament();
		if (tournament == null) {
			return;
		}
		
		// The same checks, keyed on the rebuy event.
		Purchase purchase = tournament.getPurchase(TournamentEvent.RebuyPurchase);
		if (!purchase.isEnabled()) {
			return;
		}
		
		Vector<TournamentSummary> summaries = new Vector<>();
		for (Competitor competitor : competitors) {
			summaries.add(new TournamentSummary(competitor.getName(),
					competitor.getPhoto(), competitor.getPlayer()));
		}
		BlindSettings blindSettings = tournament.getBlindSettings(); 
		BuyInType buyInType = tournament.getBuyInType();
		InputContext.getInstance().showRebuy(purchase, summaries, blindSettings, buyInType);
	}
}
