package com.sysaria.tournamentManager.ui.handlers;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.view.panel.PurchaseActions;

/**
 * Buy-ins, rebuys and add-ons of competitors. The competitors may come in any of the three list
 * slots; the kind of purchase decides. The amount is asked once for all of them. A buy-in puts a
 * listed competitor in play, a rebuy brings an eliminated one back, and either waits in the pool for
 * a seat; each purchase is charged to the tournament and can be undone.
 */
public class ActionHandler {

	public void handle(Component c, Vector<Competitor> buyIns, Vector<Competitor> addOns,
			Vector<Competitor> rebuys, ActionType type, Object context) {
		Vector<Competitor> todo = new Vector<Competitor>();
		for (Vector<Competitor> slot : java.util.Arrays.asList(buyIns, addOns, rebuys)) {
			if (slot != null) {
				todo.addAll(slot);
			}
		}
		if (todo.isEmpty()) {
			return;
		}
		String input = JOptionPane.showInputDialog(c, "", type.toString(), JOptionPane.QUESTION_MESSAGE);
		if (input == null) {
			return;
		}
		double amount;
		try {
			amount = Double.parseDouble(input.trim());
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(c, input, type.toString(), JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
			return;
		}
		Tournament tournament = tournamentOf(context);
		for (Competitor competitor : todo) {
			competitor.purchase(type, amount, 0.0);
			tournament.getModel().charge(amount, true);
			if (type == ActionType.BuyIn && competitor.getStatus() == EntryStatus.LISTED
					|| type == ActionType.Rebuy && competitor.getStatus() == EntryStatus.ELIMINATED) {
				competitor.setStatus(EntryStatus.ACTIVE, true);
				tournament.getCompetitorList().addCompetitor(competitor);
				if (competitor.getSeat() == null && !tournament.getPool().getCompetitors().contains(competitor)) {
					tournament.getPool().getCompetitors().add(competitor);
				}
			}
		}
		Competitor[] all = todo.toArray(new Competitor[todo.size()]);
		if (type == ActionType.BuyIn) {
			PurchaseActions.announceBuyIn(tournament, all);
		} else if (type == ActionType.Rebuy) {
			PurchaseActions.announceRebuy(tournament, all);
		} else {
			PurchaseActions.announceAddOn(tournament, all);
		}
	}

	/** Takes back the last purchase of each competitor; an undone buy-in lists it again. */
	public static void undo(Component c, Vector<Competitor> competitors, Object context) {
		Tournament tournament = tournamentOf(context);
		for (Competitor competitor : competitors) {
			Object[] last = competitor.undoPurchase();
			if (last == null) {
				continue;
			}
			tournament.getModel().charge(-((Double) last[1] + (Double) last[2]), true);
			if (last[0] == ActionType.BuyIn) {
				tournament.getCompetitorList().removeCompetitor(competitor);
				tournament.getPool().getCompetitors().remove(competitor);
				if (competitor.getSeat() != null) {
					competitor.getSeat().setCompetitor(null);
				}
				competitor.setStatus(EntryStatus.LISTED, true);
			}
		}
	}

	/** The tournament of an entry, or the tournament itself. */
	static Tournament tournamentOf(Object context) {
		return context instanceof Entry ? ((Entry) context).getTournament() : (Tournament) context;
	}
}
