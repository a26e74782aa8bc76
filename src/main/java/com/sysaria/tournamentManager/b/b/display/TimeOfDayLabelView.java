package com.sysaria.tournamentManager.b.b.display;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the time of day in the format its model chose (the locale's short time where the
 * choice is blank), ticking each second while the view is active.
 */
public class TimeOfDayLabelView extends TextComponent {
	protected static final long serialVersionUID = 1L;

	public TimeOfDayLabelView(TimeOfDayLabel model) {
		super(model);
		tickEvery(1000);
		refreshValue();
	}

	@Override
	protected void tick() {
		refreshValue();
	}

	@Override
	protected void refreshValue() {
		String pattern = ((TimeOfDayLabel) getStyle()).getTimeValue();
		DateFormat format = pattern.isEmpty() ? DateFormat.getTimeInstance(DateFormat.SHORT) : new SimpleDateFormat(pattern);
		setText(format.format(new Date()));
	}
}
