package com.sysaria.tournamentManager.ui.listing;

import java.awt.Component;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.stage.Filter;
import com.sysaria.tournamentManager.model.stage.Pool;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.view.panel.EliminationActions;

/**
 * Seating: competitors wait in the tournament's pool and sit at the seats of its tables. A
 * competitor seated anew leaves the pool and its old seat; one taken off a seat goes back to the
 * pool. Where no seat is free an error is shown and nothing moves.
 */
public class TournamentOps {

	/** Moves each competitor to the other table with the most free seats. */
	public static void transfer(Component c, Tournament t, Vector<Competitor> competitors, boolean show) {
		for (Competitor competitor : competitors) {
			Stage to = emptiest(t, stageOf(t, competitor.getSeat()));
			if (to == null) {
				error(c);
				return;
			}
			seat(t, competitor, firstFree(to));
		}
	}

	/**
	 * Moves competitors from the fullest table to the emptiest until no two tables differ by more
	 * than one; the given competitors go first.
	 */
	public static void rebalance(Component c, Tournament t, Vector<Competitor> preferred, boolean a, boolean b,
			boolean d) {
		while (true) {
			Stage full = null;
			Stage empty = null;
			for (Stage stage : t.getTables()) {
				if (full == null || seated(stage) > seated(full)) {
					full = stage;
				}
				if (empty == null || seated(stage) < seated(empty)) {
					empty = stage;
				}
			}
			if (full == null || seated(full) - seated(empty) <= 1 || firstFree(empty) == null) {
				return;
			}
			Competitor moved = null;
			for (Filter filter : full.getFilters()) {
				if (filter.isOccupied() && (moved == null || preferred.contains(filter.getCompetitor()))) {
					moved = filter.getCompetitor();
				}
			}
			seat(t, moved, firstFree(empty));
		}
	}

	/**
	 * Knocks the competitor out: it takes the place of the number still in play, is paid that
	 * place's amount and leaves its seat.
	 */
	public static void payOut(Component c, Tournament t, Competitor competitor, boolean a, boolean b, boolean d) {
		competitor.setStatus(EntryStatus.ELIMINATED, true);
		t.getCompetitorList().removeCompetitor(competitor);
		competitor.setWinnings(t.getPayouts().getAmount(competitor.getPlace()));
		unseat(t, competitor, false);
		EliminationActions.announceElimination(t, competitor, null, false);
	}

	/** Seats the whole pool at the stage's free seats, in random order. */
	public static void applyAll(Component c, Tournament t, Stage stage, boolean a, boolean b, boolean d) {
		Vector<Competitor> waiting = new Vector<Competitor>(t.getPool().getCompetitors());
		Collections.shuffle(waiting);
		fill(c, t, stage.getFilters(), waiting);
	}

	/** Fills the chosen seats of the stage from the pool. */
	public static void applySelected(Component c, Tournament t, Stage stage, Vector<Filter> seats, boolean a,
			boolean b) {
		fill(c, t, seats, new Vector<Competitor>(t.getPool().getCompetitors()));
	}

	/** Adds tables with as many seats as the given one (ten without one), named by their number. */
	public static void insert(Component c, Tournament t, Stage stage, int count, boolean show) {
		for (int i = 0; i < count; i++) {
			t.getTables().add(new Stage(String.valueOf(t.getTables().size() + 1), stage == null ? 10 : stage.getFilterCount()));
		}
	}

	/** Moves the competitors of the chosen seats to other tables; gives their new seats. */
	public static Vector<Filter> move(Component c, Tournament t, Vector<Filter> seats, boolean show) {
		Vector<Competitor> moved = competitorsOf(seats);
		transfer(c, t, moved, show);
		return seatsOf(moved);
	}

	/** Sends the competitors of the chosen seats back to the pool; gives the seats. */
	public static Vector<Filter> remove(Component c, Tournament t, Vector<Filter> seats, boolean show) {
		for (Competitor competitor : competitorsOf(seats)) {
			unseat(t, competitor, true);
		}
		return seats;
	}

	/** Gives each chosen seat to the next competitor of the pool; its occupant goes to the pool. */
	public static void replace(Component c, Tournament t, Vector<Filter> seats, boolean a, boolean b, boolean d) {
		Vector<Competitor> waiting = new Vector<Competitor>(t.getPool().getCompetitors());
		for (Filter filter : seats) {
			if (waiting.isEmpty()) {
				error(c);
				return;
			}
			Competitor old = filter.getCompetitor();
			seat(t, waiting.remove(0), filter);
			if (old != null) {
				t.getPool().getCompetitors().add(old);
			}
		}
	}

	/** Seats a dropped competitor; one already sitting there swaps to the dropped one's old seat. */
	public static void placeCompetitor(Component c, Competitor competitor, Pool pool, Stage stage, Filter filter,
			boolean show) {
		Filter from = competitor.getSeat();
		Competitor occupant = filter.getCompetitor();
		pool.getCompetitors().remove(competitor);
		if (from != null) {
			from.setCompetitor(null);
		}
		filter.setCompetitor(competitor);
		if (occupant != null && occupant != competitor) {
			if (from != null) {
				from.setCompetitor(occupant);
			} else {
				pool.getCompetitors().add(occupant);
			}
		}
	}

	/** Seats a dropped competitor at a free seat. */
	public static void insertCompetitor(Component c, Competitor competitor, Pool pool, Stage stage, Filter filter,
			boolean show) {
		placeCompetitor(c, competitor, pool, stage, filter, show);
	}

	/** Seats the competitors at the free seats of all tables, in random order. */
	public static void applyAllCompetitors(Component c, Tournament t, Vector<Competitor> competitors, boolean a,
			boolean b, boolean d) {
		Vector<Competitor> order = new Vector<Competitor>(competitors);
		Collections.shuffle(order);
		applyCompetitors(c, t, order, a);
	}

	/** Seats the competitors in order at the first free seats of the tables. */
	public static void applyCompetitors(Component c, Tournament t, Vector<Competitor> competitors, boolean show) {
		Vector<Filter> seats = new Vector<Filter>();
		for (Stage stage : t.getTables()) {
			seats.addAll(stage.getFilters());
		}
		fill(c, t, seats, competitors);
	}

	/** Puts a dropped competitor in the pool, off its seat. */
	public static void addCompetitor(Component c, Pool pool, Competitor competitor, boolean a, boolean b,
			boolean d) {
		if (competitor.getSeat() != null) {
			competitor.getSeat().setCompetitor(null);
		}
		if (!pool.getCompetitors().contains(competitor)) {
			pool.getCompetitors().add(competitor);
		}
	}

	private static void fill(Component c, Tournament t, Vector<Filter> seats, Vector<Competitor> competitors) {
		int next = 0;
		for (Filter filter : seats) {
			if (next < competitors.size() && !filter.isOccupied()) {
				seat(t, competitors.get(next++), filter);
			}
		}
		if (next < competitors.size()) {
			error(c);
		}
	}

	private static void seat(Tournament t, Competitor competitor, Filter filter) {
		placeCompetitor(null, competitor, t.getPool(), null, filter, false);
	}

	private static void unseat(Tournament t, Competitor competitor, boolean toPool) {
		if (competitor.getSeat() != null) {
			competitor.getSeat().setCompetitor(null);
		}
		if (toPool && !t.getPool().getCompetitors().contains(competitor)) {
			t.getPool().getCompetitors().add(competitor);
		}
	}

	private static int seated(Stage stage) {
		return stage.getFilterCount() - stage.getCapacity();
	}

	private static Filter firstFree(Stage stage) {
		for (Filter filter : stage.getFilters()) {
			if (!filter.isOccupied()) {
				return filter;
			}
		}
		return null;
	}

	/** The table other than the given one with the most free seats, or null when none is free. */
	private static Stage emptiest(Tournament t, Stage except) {
		Stage best = null;
		for (Stage stage : t.getTables()) {
			if (stage != except && stage.getCapacity() > 0 && (best == null || stage.getCapacity() > best.getCapacity())) {
				best = stage;
			}
		}
		return best;
	}

	private static Stage stageOf(Tournament t, Filter filter) {
		for (Stage stage : t.getTables()) {
			if (stage.getFilters().contains(filter)) {
				return stage;
			}
		}
		return null;
	}

	private static Vector<Competitor> competitorsOf(Vector<Filter> seats) {
		Vector<Competitor> competitors = new Vector<Competitor>();
		for (Filter filter : seats) {
			if (filter.isOccupied()) {
				competitors.add(filter.getCompetitor());
			}
		}
		return competitors;
	}

	private static Vector<Filter> seatsOf(Vector<Competitor> competitors) {
		Vector<Filter> seats = new Vector<Filter>();
		for (Competitor competitor : competitors) {
			seats.add(competitor.getSeat());
		}
		return seats;
	}

	private static void error(Component c) {
		JOptionPane.showMessageDialog(c, "", "", JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
	}
}
