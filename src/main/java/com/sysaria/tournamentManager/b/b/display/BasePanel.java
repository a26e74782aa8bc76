package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;

/**
 * A clock: a number of seconds shown as hours, minutes and seconds. While its flag is set
 * (the clock stands still) the text is drawn dimmed.
 */
public abstract class BasePanel extends NumberComponent {
	protected static final long serialVersionUID = 1L;

	private boolean flag = false;

	protected BasePanel(StyledTextLabel style) {
		super(style);
	}

	@Override
	protected String format(Number value) {
		long s = Math.abs(value.longValue());
		String text = (s >= 3600) ? String.format("%d:%02d:%02d", s / 3600, (s / 60) % 60, s % 60)
				: String.format("%d:%02d", s / 60, s % 60);
		return (value.longValue() < 0) ? "-" + text : text;
	}

	protected void updateFlag(boolean flag) {
		this.flag = flag;
		repaint();
	}

	@Override
	protected Color textColor() {
		Color c = super.textColor();
		return flag ? new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha() / 2) : c;
	}
}
