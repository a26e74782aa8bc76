/*
 * Checks that a payout panel built on one competitor shows that competitor's purchases, pool
 * shares, fees and winnings, and that it follows later purchases until it is detached. The helpers
 * gather the panel's formatted fields in component order and read their values as doubles, so the
 * expected array also maps the layout.
 */
package com.sysaria.tournamentManager.payout2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFormattedTextField;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.handlers.ActionType;

class PayoutPanelTest {

	/**
	 * Walks the tree depth first in child order. A formatted field is collected but not searched
	 * further, and any other container is descended into. Results are appended to the caller's
	 * list, which is also returned.
	 */
	static List<JFormattedTextField> fields(Container container, List<JFormattedTextField> found) {
		for (Component child : container.getComponents()) {
			if (child instanceof JFormattedTextField) {
				found.add((JFormattedTextField) child);
			} else if (child instanceof Container) {
				fields((Container) child, found);
			}
		}
		return found;
	}

	static double[] values(List<JFormattedTextField> fields) {
		double[] values = new double[fields.size()];
		for (int i = 0; i < values.length; i++) {
			// A field whose value is not a Number ends the test with an exception rather than
			// giving zero.
			values[i] = ((Number) fields.get(i).getValue()).doubleValue();
		}
		return values;
	}

	@Test
	void showsTheCompetitorsMoneyAndRefreshesOnARebuy() {
		Competitor competitor = new Competitor(new Player("Ann", "Lee"));
		competitor.purchase(ActionType.BuyIn, 100, 10);
		competitor.purchase(ActionType.Rebuy, 50, 5);
		competitor.purchase(ActionType.Rebuy, 50, 5);
		competitor.purchase(ActionType.AddOn, 40, 4);
		// Paid in traces as follows: buy-in 100+10=110, two rebuys 2×(50+5)=110, add-on 40+4=44,
		// so 110+44=154 and 110+154=264. Pool shares are 100+100+40=240 and fees 10+14=24, again
		// 264 in all. Won less paid in is 500−264=236.
		competitor.setWinnings(500);

		PayoutPanel panel = new PayoutPanel(competitor, null, false);
		List<JFormattedTextField> fields = fields(panel, new ArrayList<JFormattedTextField>());
		// In screen order: paid in (buy-in; rebuys, add-ons; total), pool shares and fees (total),
		// won, paid and due, won less paid in.
		assertArrayEquals(new double[] { 110, 110, 110, 44, 154, 264, 100, 100, 40, 240, 10, 14, 24, 264, 500, 0,
				264, 264, 236 }, values(fields));

		// The rebuy's pool share (the one field the blank event name reaches) follows the change.
		JFormattedTextField rebuyPool = fields.get(7);
		competitor.purchase(ActionType.Rebuy, 50, 5);
		// Field 7 held 100 from two rebuys, and a third rebuy adds its 50.
		assertEquals(150, ((Number) rebuyPool.getValue()).doubleValue());

		panel.detachModel();
		// Once detached, the panel no longer follows the competitor, so the same field stays at
		// 150.
		competitor.purchase(ActionType.Rebuy, 50, 5);
		assertEquals(150, ((Number) rebuyPool.getValue()).doubleValue());
	}
}
