package com.sysaria.tournamentManager.b.b.display;

import java.text.NumberFormat;

/** A text view of a number; unless a subclass reads another, the registry's number under its key. */
public abstract class NumberComponent extends TextComponent {
	protected static final long serialVersionUID = 1L;

	private Number value;

	protected NumberComponent(StyledTextLabel style) {
		super(style);
	}

	public void setValue(Number value) {
		this.value = value;
		setText((value == null) ? "" : format(value));
	}

	public Number getValue() {
		return value;
	}

	protected String format(Number value) {
		return NumberFormat.getNumberInstance().format(value);
	}

	@Override
	protected void refreshValue() {
		setValue((globals == null) ? null : (Number) globals.get(registryKey));
	}
}
