/*
 * Gives a table one row per distinct fixture found among a tournament's competitors, in the order
 * the fixtures are first seen. update rebuilds that list on every property change of the
 * tournament. getValueAt recomputes, for each cell, the fixture's entered competitors and their
 * sums, so each read scans every competitor.
 */
package com.sysaria.tournamentManager.ui.tables2;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The summary of a tournament by fixture (team): a row for each fixture its competitors are
 * entered for, with the money of those competitors (paid in, average score, pool shares, fees,
 * won), the fixture's limit, its best and last competitor, and how many are entered.
 */
class StandingsModel extends AbstractTableModel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	private static final String[] NAMES = { "", "Fixture", "Paid", "Score", "Pool", "Fees", "Won", "Limit", "Best", "Last", "Entered" };

	final StandingsTable owner;

	private final Tournament tournament;

	private final Vector<Fixture> fixtures = new Vector<Fixture>();

	StandingsModel(StandingsTable owner, Tournament tournament) {
		this.owner = owner;
		this.tournament = tournament;
		tournament.addListener(this);
		// The argument of update is not used; this call fills the rows before the table first asks
		// for them.
		update(null);
	}

	/** Takes the fixtures anew from the competitors. */
	void update(Object changed) {
		fixtures.clear();
		for (Competitor competitor : tournament.getCompetitors()) {
			for (Fixture fixture : competitor.getFixtures()) {
				// Duplicate fixtures are found with contains, which compares by equals, so a
				// fixture shared by several competitors gives only one row.
				if (!fixtures.contains(fixture)) {
					fixtures.add(fixture);
				}
			}
		}
		fireTableDataChanged();
	}

	Fixture getFixture(int row) {
		return fixtures.get(row);
	}

	private Vector<Competitor> entered(Fixture fixture) {
		Vector<Competitor> entered = new Vector<Competitor>();
		for (Competitor competitor : tournament.getCompetitors()) {
			if (competitor.containsFixture(fixture)) {
				entered.add(competitor);
			}
		}
		return entered;
	}

	public int getRowCount() {
		return fixtures.size();
	}

	public int getColumnCount() {
		return NAMES.length;
	}

	@Override
	public String getColumnName(int column) {
		return NAMES[column];
	}

	public Object getValueAt(int row, int column) {
		Fixture fixture = fixtures.get(row);
		Vector<Competitor> entered = entered(fixture);
		// The slots hold paid, score, pool, fees and won, in that order.
		double[] sums = new double[5];
		Competitor best = null;
		Competitor last = null;
		for (Competitor competitor : entered) {
			sums[0] += competitor.getSection1Total();
			sums[1] += competitor.getScore();
			sums[2] += competitor.getSection2Group1Subtotal();
			sums[3] += competitor.getSection2Group2Subtotal();
			sums[4] += competitor.getSection3Item();
			// Strict comparisons keep the first competitor on a tie, both for best and for last.
			best = best == null || competitor.getScore() > best.getScore() ? competitor : best;
			last = last == null || competitor.getScore() < last.getScore() ? competitor : last;
		}
		switch (column) {
		case 0:
			// Rows are numbered from 1.
			return row + 1;
		case 1:
			return fixture.getName();
		case 3:
			// With no competitor entered this returns 0 rather than dividing by zero.
			return entered.isEmpty() ? 0 : sums[1] / entered.size();
		case 7:
			return fixture.isLimited() ? String.valueOf(fixture.getLimit()) : "";
		case 8:
			return best == null ? "" : best.getName();
		case 9:
			return last == null ? "" : last.getName();
		case 10:
			return entered.size();
		default:
			// Column 2 reads slot 0, and columns 4 to 6 read slots 2 to 4. Column 3 never gets
			// here, so slot 1 is used only for the average; for example, column 5 (Fees) reads
			// slot 3.
			return sums[column == 2 ? 0 : column - 2];
		}
	}

	public void propertyChange(PropertyChangeEvent event) {
		update(event);
	}
}
