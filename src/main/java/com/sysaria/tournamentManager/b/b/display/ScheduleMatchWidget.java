package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.schedule2.Match;

/** The tile of a round-robin match: drawn as a bracket match's tile is. */
public class ScheduleMatchWidget extends HeadsUpMatchWidget {
	private final Match scheduled;

	public ScheduleMatchWidget(Match scheduled) {
		super(null);
		this.scheduled = scheduled;
	}

	public Match getScheduledMatch() {
		return scheduled;
	}

	@Override
	public ScheduleMatchWidget copy() {
		ScheduleMatchWidget w = new ScheduleMatchWidget(scheduled);
		copyTo(w);
		w.setSelected(isSelected());
		return w;
	}
}
