/*
 * Tests seating a tournament's competitors at tables, first through the tournament panel's actions
 * and then by dropping competitors onto rows of a table panel. Each test builds its panel on the
 * event thread with `edt`, then runs every action through `answer`. The assertions read the model:
 * the tournament's pool, each `Stage`'s filters and capacity, and each competitor's seat. Both
 * tests start from the tournament `t` with Ann and Bob.
 */
package com.sysaria.tournamentManager.table.dnd;

import static com.sysaria.tournamentManager.l.actions.Dialogs.answer;
import static com.sysaria.tournamentManager.l.actions.Dialogs.drop;
import static com.sysaria.tournamentManager.l.actions.Dialogs.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** Seating a tournament: tables, the pool, the seating actions and dropping competitors on seats. */
class SeatingTest {

	/**
	 * JUnit's default lifecycle gives each test method a new instance, so every test gets its own
	 * tournament and its own two competitors.
	 */
	final Tournament t = new Tournament("Cup");

	final Competitor ann = t.addPlayer(new Player("Ann", "Lee"));

	final Competitor bob = t.addPlayer(new Player("Bob", "Ray"));

	@Test
	void seatingActionsFillMoveAndEmptyTheTables() throws Exception {
		// Both competitors start in the pool before the panel is built, so ApplyAll has someone to
		// seat and must leave the pool empty.
		t.getPool().getCompetitors().add(ann);
		t.getPool().getCompetitors().add(bob);
		TournamentPanel panel = edt(() -> new TournamentPanel(t));
		// Two inserts are expected to yield two tables (checked below). The second table is the
		// one MoveAction later moves Ann to.
		answer(() -> new InsertAction(panel).actionPerformed(null));
		answer(() -> new InsertAction(panel).actionPerformed(null));
		answer(() -> TournamentPanel.refresh(panel));
		assertEquals(2, t.getTables().size());
		Stage first = t.getTables().get(0);
		// The panel's table view must already show the first table, since the selection and apply
		// actions below act on it.
		assertSame(first, panel.table.getStage());
		answer(() -> new ApplyAllAction(panel).actionPerformed(null));
		// The value 8 is fixed by the test. In the second test, three competitors on a stage built
		// with 4 leave a capacity of 1.
		assertEquals(8, first.getCapacity());
		assertTrue(t.getPool().getCompetitors().isEmpty());
		// The selection is a `Vector` holding seat objects, not competitors; MoveAction takes
		// Ann's seat from it.
		answer(() -> panel.table.setSelection(new Vector<Object>(java.util.Arrays.asList(ann.getSeat()))));
		answer(() -> new MoveAction(panel).actionPerformed(null));
		assertTrue(t.getTables().get(1).getFilters().contains(ann.getSeat()));
		answer(() -> panel.table.setSelection(new Vector<Object>(java.util.Arrays.asList(bob.getSeat()))));
		// Removing Bob's selected seat must clear his seat and return him to the pool, which then
		// lists one item.
		answer(() -> new RemoveAction(panel).actionPerformed(null));
		assertNull(bob.getSeat());
		// Runs no work of its own; it sits between the removal and the point where the pool view's
		// item count is read.
		answer(() -> { });
		assertEquals(1, panel.pool.getItems().size());
		// With only Bob unseated, a random selection must pick exactly one row, and ApplySelected
		// must seat him at the first table.
		answer(() -> new RandomSelectAction(panel).actionPerformed(null));
		assertEquals(1, panel.table.getSelection().size());
		answer(() -> new ApplySelectedAction(panel).actionPerformed(null));
		assertTrue(first.getFilters().contains(bob.getSeat()));
	}

	@Test
	void droppingOnARowSeatsThereAndSeveralFillTheFreeSeats() throws Exception {
		// A stage named "1" built with 4. After three competitors are seated, its capacity is
		// expected to be 1.
		t.getTables().add(new Stage("1", 4));
		TablePanel table = edt(() -> {
			TablePanel panel = new TablePanel(t);
			panel.setStage(t.getTables().get(0));
			// The panel gets a real size so that the drop points below fall inside its rows.
			panel.setSize(200, 200);
			return panel;
		});
		Stage stage = table.getStage();
		// y is one pixel below two row heights, so it lands in the third row. With a row height of
		// 16, y = 33. The assertion ties that row to filter 3.
		drop(table.getDropTarget(), new Point(5, table.getRowHeight() * 2 + 1), ann);
		assertSame(stage.getFilter(3), ann.getSeat());
		// Bob is seated on the first row, then dropped on Ann's row; the assertions expect the two
		// to trade seats, Bob at filter 3 and Ann at filter 1.
		drop(table.getDropTarget(), new Point(5, 1), bob);
		drop(table.getDropTarget(), new Point(5, table.getRowHeight() * 2 + 1), bob);
		assertSame(stage.getFilter(3), bob.getSeat());
		assertSame(stage.getFilter(1), ann.getSeat());
		Competitor cid = t.addPlayer(new Player("Cid", "Orr"));
		t.getPool().getCompetitors().add(cid);
		// Cid (from the pool) and the already seated Ann are dropped together on the first row.
		// Cid must leave the pool, one seat stays free, and Bob's seat is untouched.
		drop(table.getDropTarget(), new Point(5, 1), cid, ann);
		assertFalse(t.getPool().getCompetitors().contains(cid));
		assertEquals(1, stage.getCapacity());
		assertEquals(stage.getFilter(3), bob.getSeat());
	}
}
