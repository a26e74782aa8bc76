/*
 * Seats Ann at a table, then drops Ann and Bob onto the pool list through Dialogs.drop, which
 * hands the list's drop target a fake drop event carrying an IdTransferable of the competitors.
 * The test then checks that the drop unseats Ann, that refresh lists both competitors in drop
 * order, that select-all and clear work on the list, and that ApplyVectorAction seats them.
 */
package com.sysaria.tournamentManager.list.dnd;

import static com.sysaria.tournamentManager.l.actions.Dialogs.answer;
import static com.sysaria.tournamentManager.l.actions.Dialogs.drop;
import static com.sysaria.tournamentManager.l.actions.Dialogs.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Point;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The pool list: competitors dropped on it wait there, and its actions seat and choose them. */
class PoolListTest {

	@Test
	void droppedCompetitorsWaitInThePoolAndAreSeatedFromIt() throws Exception {
		Tournament t = new Tournament("Cup");
		Competitor ann = t.addPlayer(new Player("Ann", "Lee"));
		Competitor bob = t.addPlayer(new Player("Bob", "Ray"));
		// The filters are numbered from 1: filters 1 and 2 are used below.
		t.getTables().add(new Stage("1", 2));
		t.getTables().get(0).getFilter(2).setCompetitor(ann);
		ListPanel panel = edt(() -> new ListPanel(t, t.getPool()));
		// Point(1, 1) lies inside the list near its top-left corner.
		drop(panel.list.getDropTarget(), new Point(1, 1), ann, bob);
		// Dropping a seated competitor into the pool frees its seat.
		assertNull(ann.getSeat());
		answer(() -> new RefreshAction(panel, null).actionPerformed(null));
		assertEquals(new Vector<Competitor>(Arrays.asList(ann, bob)), panel.getItems());
		answer(() -> new SelectAllAction(panel, null).actionPerformed(null));
		assertEquals(2, panel.list.getSelectedItems().size());
		answer(() -> new ClearAction(panel, null).actionPerformed(null));
		assertEquals(0, panel.list.getSelectedItems().size());
		// The selection is empty here, yet both competitors are seated, in list order: Ann at
		// filter 1 and Bob at filter 2.
		answer(() -> new ApplyVectorAction(panel, null).actionPerformed(null));
		assertSame(t.getTables().get(0).getFilter(1), ann.getSeat());
		assertSame(t.getTables().get(0).getFilter(2), bob.getSeat());
	}
}
