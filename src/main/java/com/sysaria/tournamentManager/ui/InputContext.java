package com.sysaria.tournamentManager.ui;

import java.awt.Container;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.Timer;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.core.bracket.Seat;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.view.panel.LedgerPanel;
import com.sysaria.tournamentManager.view.panel.PlayerPanel;
import com.sysaria.tournamentManager.view.panel.Purchase;
import com.sysaria.tournamentManager.view.panel.RosterData;
import com.sysaria.tournamentManager.view.panel.RosterPanel;
import com.sysaria.tournamentManager.view.panel.StylePanel;
import com.sysaria.tournamentManager.view.panel.SummaryData;
import com.sysaria.tournamentManager.view.panel.SummaryPanel;
import com.sysaria.tournamentManager.view.panel.TitleData;
import com.sysaria.tournamentManager.view.panel.TitlePanel;
import com.sysaria.tournamentManager.view.panel.TournamentEvent;

/**
 * What the display announces and the settings chosen for it. Each announcement of an
 * enabled event becomes the overlay view: buy-ins a roster, add-ons a ledger, rebuys the
 * players, eliminations a summary, the money and a seat a title. The overlays are shown on
 * the host container, once the display has given one, while the announcements are on: each
 * in turn, the next one waiting until the one on the host has stayed there a few seconds.
 */
public class InputContext {
	private static final InputContext instance = new InputContext();

	private final HashMap<String, Object> settings = new HashMap<String, Object>();

	/** The key bindings that typed characters run. */
	public final Table bindings = new Table();

	private Container host;

	private StylePanel overlay;

	/** The overlay on the host, and those waiting their turn. */
	private StylePanel shown;

	private final Vector<StylePanel> waiting = new Vector<StylePanel>();

	private final Timer turn = new Timer(5000, e -> next());

	private TournamentEvent event;

	/** Whether the announcements are put on the host. */
	private boolean selected = true;

	public static InputContext getInstance() {
		return instance;
	}

	public HashMap<String, Object> getSettings() {
		return settings;
	}

	/** The container that shows the overlays (the display's screen). */
	public void setHost(Container container) {
		host = container;
		waiting.clear();
		turn.stop();
	}

	/** The view announced last, or null. */
	public StylePanel getOverlay() {
		return overlay;
	}

	/** The event announced last, or null. */
	public TournamentEvent getEvent() {
		return event;
	}

	/** Shows the announcements on the host, or not: the one on it is taken off, the waiting ones dropped. */
	public void setSelected(boolean selected) {
		this.selected = selected;
		if (!selected && host != null && shown != null) {
			host.remove(shown);
			host.repaint();
			waiting.clear();
			turn.stop();
		}
	}

	public void showBuyIn(Purchase purchase, Vector<TournamentSummary> entries, BlindSettings blinds, BuyInType type) {
		show(TournamentEvent.BuyInPurchase, new RosterPanel(new RosterData(type, subtitle(blinds, entries), entries)));
	}

	public void showAddOn(Purchase purchase, Vector<TournamentSummary> entries, BlindSettings blinds, BuyInType type) {
		show(TournamentEvent.AddOnPurchase, new LedgerPanel(new RosterData(type, subtitle(blinds, entries), entries)));
	}

	public void showRebuy(Purchase purchase, Vector<TournamentSummary> entries, BlindSettings blinds, BuyInType type) {
		show(TournamentEvent.RebuyPurchase, new PlayerPanel(new RosterData(type, subtitle(blinds, entries), entries)));
	}

	public void showEliminationWithRebuy(Purchase purchase, TournamentSummary player,
			Vector<TournamentSummary> eliminators, Payouts payouts, ViewFilter filter) {
		showElimination(TournamentEvent.Elimination_WithRebuy, purchase, player, eliminators, filter, "");
	}

	public void showFirstElimination(Purchase purchase, TournamentSummary player,
			Vector<TournamentSummary> eliminators, Payouts payouts, ViewFilter filter, int place) {
		showElimination(TournamentEvent.Elimination_First, purchase, player, eliminators, filter, place(payouts, place));
	}

	public void showInTheMoneyElimination(Purchase purchase, TournamentSummary player,
			Vector<TournamentSummary> eliminators, Payouts payouts, ViewFilter filter, int place) {
		showElimination(TournamentEvent.Elimination_InTheMoney, purchase, player, eliminators, filter, place(payouts, place));
	}

	public void showOutOfMoneyElimination(Purchase purchase, TournamentSummary player,
			Vector<TournamentSummary> eliminators, Payouts payouts, ViewFilter filter, int place) {
		showElimination(TournamentEvent.Elimination_OutOfMoney, purchase, player, eliminators, filter, place(payouts, place));
	}

	public void showBubbleElimination(Purchase purchase, TournamentSummary player,
			Vector<TournamentSummary> eliminators, Payouts payouts, ViewFilter filter, int place) {
		showElimination(TournamentEvent.Elimination_OnTheBubble, purchase, player, eliminators, filter, place(payouts, place));
	}

	/** Everyone left is paid: the tournament's name over the number of players left. */
	public void showInTheMoney(Purchase purchase) {
		Tournament tournament = AppContext.getInstance().getTournament();
		if (purchase.isEnabled() && tournament != null) {
			show(TournamentEvent.InTheMoney, new TitlePanel(new TitleData(tournament.getName(),
					String.valueOf(tournament.getRemainingCount()))));
		}
	}

	/** A seat of the final table: who sits there over the seat's number. */
	public void showSeat(Seat seat) {
		show(event, new TitlePanel(new TitleData(seat.getCompetitor() == null ? "" : seat.getCompetitor().getName(),
				String.valueOf(seat.getPosition() + 1))));
	}

	private void showElimination(TournamentEvent kind, Purchase purchase, TournamentSummary player,
			Vector<TournamentSummary> eliminators, ViewFilter filter, String subtitle) {
		if (purchase.isEnabled()) {
			show(kind, new SummaryPanel(new SummaryData(filter, subtitle, eliminators, player)));
		}
	}

	/** The place taken, and under it the prize when the place is paid. */
	private static String place(Payouts payouts, int place) {
		double prize = payouts.getAmount(place);
		return prize > 0 ? place + "\n" + NumberFormat.getCurrencyInstance().format(prize) : String.valueOf(place);
	}

	/** By the default settings no subtitle; by the player's, the players' names a line each. */
	private static String subtitle(BlindSettings blinds, Vector<TournamentSummary> entries) {
		switch (BlindSettingsSwitchMap.modeIndex[blinds.ordinal()]) {
		case 2:
			StringBuilder names = new StringBuilder();
			for (TournamentSummary entry : entries) {
				names.append(names.length() == 0 ? "" : "\n").append(entry.getTitle());
			}
			return names.toString();
		default:
			return "";
		}
	}

	private void show(TournamentEvent kind, StylePanel panel) {
		event = kind;
		overlay = panel;
		waiting.add(panel);
		if (!turn.isRunning()) {
			next();
		}
	}

	/** Puts the first waiting overlay on the host in place of the one there, for its turn. */
	private void next() {
		if (waiting.isEmpty()) {
			turn.stop();
			return;
		}
		if (shown != null) {
			shown.setActive(false);
			if (host != null) {
				host.remove(shown);
			}
		}
		shown = waiting.remove(0);
		if (host != null && selected) {
			host.add(shown, 0);
			shown.setBounds(0, 0, host.getWidth(), host.getHeight());
			host.repaint();
			turn.restart();
		}
		shown.setActive(true);
	}
}
