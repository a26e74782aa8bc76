/*
 * Checks which overlay InputContext shows after buy-in, add-on, rebuy and elimination
 * announcements. The test builds a six-player tournament that pays three places and makes it the
 * current tournament. It sets every combo box in a SettingsPanel to its second choice, then calls
 * PurchaseActions and EliminationActions. After each call it checks the overlay's type, its
 * CardView count and the current event. The AppContext and InputContext singletons carry state
 * from one call to the next.
 */
package com.sysaria.tournamentManager.view.panel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.actions2.SettingsPanel;
import com.sysaria.tournamentManager.b.b.display.CardView;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.WindowTestSupport;

class AnnouncementsTest {

	/**
	 * Counts CardViews in the tree. A CardView counts as 1 and is not searched further, other
	 * containers are searched recursively, and anything else counts 0.
	 */
	private static int cards(Container container) {
		int count = 0;
		for (Component child : container.getComponents()) {
			count += child instanceof CardView ? 1 : child instanceof Container ? cards((Container) child) : 0;
		}
		return count;
	}

	/**
	 * Flags the competitor and takes it off the competitor list before announcing, with the single
	 * eliminator passed in a vector.
	 */
	private static void eliminate(Tournament tournament, Competitor out, Competitor by) {
		out.setEliminated(true);
		tournament.getCompetitorList().removeCompetitor(out);
		Vector<Competitor> eliminators = new Vector<Competitor>();
		eliminators.add(by);
		EliminationActions.announceElimination(tournament, out, eliminators, false);
	}

	@Test
	void buyInsAndEliminationsBecomeTheRosterLedgerAndSummaryViews() {
		Tournament tournament = new Tournament("Main");
		Competitor[] c = new Competitor[6];
		for (int i = 0; i < c.length; i++) {
			c[i] = tournament.addPlayer(new Player("P" + i, "X"));
			// Each competitor is activated and added to the competitor list, so all six are in
			// play.
			c[i].setActive(true);
			tournament.getCompetitorList().addCompetitor(c[i]);
		}
		// With three paid places, the fourth player out is the bubble.
		tournament.setWinnerCount(3);
		AppContext.getInstance().setTournament(tournament);
		// The display settings: players listed and named (PLAYER, the second choice of each box).
		SettingsPanel settings = new SettingsPanel(new JFrame());
		for (Component box : settings.getComponents())
			if (box instanceof JComboBox)
				((JComboBox<?>) box).setSelectedIndex(1);
		InputContext context = InputContext.getInstance();

		// Players without photos are listed too.
		PurchaseActions.announceBuyIn(tournament, c[0], c[1]);
		// Each announcement shows one card per competitor passed: two for this buy-in, one for the
		// add-on and three for the rebuy.
		assertTrue(context.getOverlay() instanceof RosterPanel);
		assertEquals(2, cards(context.getOverlay()));
		PurchaseActions.announceAddOn(tournament, c[2]);
		assertTrue(context.getOverlay() instanceof LedgerPanel);
		assertEquals(1, cards(context.getOverlay()));
		PurchaseActions.announceRebuy(tournament, c[3], c[4], c[5]);
		assertTrue(context.getOverlay() instanceof PlayerPanel);
		assertEquals(3, cards(context.getOverlay()));
		StylePanel shown = context.getOverlay();
		// After the settings button named after BuyInPurchase is clicked, a further buy-in leaves
		// the rebuy overlay in place as the same instance.
		WindowTestSupport.button(settings, TournamentEvent.BuyInPurchase.name()).doClick();
		PurchaseActions.announceBuyIn(tournament, c[0]);
		assertSame(shown, context.getOverlay());

		// Three places are paid: the sixth is the first out, the fourth the bubble, the third paid.
		eliminate(tournament, c[5], c[0]);
		// The first of six out takes place 6.
		assertEquals(6, c[5].getPlace());
		assertEquals(TournamentEvent.Elimination_First, context.getEvent());
		assertTrue(context.getOverlay() instanceof SummaryPanel);
		assertEquals(2, cards(context.getOverlay()));
		eliminate(tournament, c[4], c[0]);
		// Two players are out and four remain, so this one leaves out of the money.
		assertEquals(TournamentEvent.Elimination_OutOfMoney, context.getEvent());
		eliminate(tournament, c[3], c[1]);
		// After this third elimination, three players remain, which equals the winner count.
		assertEquals(TournamentEvent.InTheMoney, context.getEvent());
		assertTrue(context.getOverlay() instanceof TitlePanel);
		eliminate(tournament, c[2], c[1]);
		// The fourth player out finishes third, a paid place.
		assertEquals(3, c[2].getPlace());
		assertEquals(TournamentEvent.Elimination_InTheMoney, context.getEvent());
	}
}
