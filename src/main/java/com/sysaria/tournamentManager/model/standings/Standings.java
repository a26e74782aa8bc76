package com.sysaria.tournamentManager.model.standings;

import java.io.Serializable;
import java.util.Collections;
import java.util.Vector;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.tournament.Selectable;

/**
 * The standings of a tournament or group: players still in first (by score), then the
 * eliminated ones by the place they took. Each row holds place, status and score.
 */
public class Standings implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Selectable source;

	private final Vector<ResultRow> rows = new Vector<ResultRow>();

	public Standings(Selectable source) {
		this.source = source;
		refresh();
	}

	public void refresh() {
		Vector<Competitor> order = new Vector<Competitor>(source.getCompetitors());
		Collections.sort(order, (a, b) -> {
			boolean outA = a.getStatus() == EntryStatus.ELIMINATED;
			boolean outB = b.getStatus() == EntryStatus.ELIMINATED;
			if (outA != outB) {
				return outA ? 1 : -1;
			}
			if (outA) {
				return Integer.compare(a.getPlace(), b.getPlace());
			}
			return Double.compare(b.getScore(), a.getScore());
		});
		rows.clear();
		int place = 1;
		for (Competitor competitor : order) {
			rows.add(new ResultRow(competitor.getName(), String.valueOf(place++),
					String.valueOf(competitor.getStatus()), competitor.getScoreText()));
		}
	}

	public Vector<ResultRow> getRows() {
		return rows;
	}

	/** How many competitors entered play: the listed ones are not counted. */
	public int getTotalCompetitors() {
		return (int) source.getCompetitors().stream().filter(c -> c.getStatus() != EntryStatus.LISTED).count();
	}

	/** How many places are paid. */
	public int getTotalPaying() {
		return source.getWinnerCount();
	}
}
