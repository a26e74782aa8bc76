package com.sysaria.tournamentManager.b.b.display;

/** The tile of a paired table: one line a seat, as many as the fullest table in view has. */
public class PairingMatchNode extends MatchNode {
	protected static final long serialVersionUID = 1L;

	private final int maxSeats;

	public PairingMatchNode(PairingMatchWidget widget, int maxSeats) {
		super(widget);
		this.maxSeats = maxSeats;
	}

	@Override
	protected String[] lines() {
		String[] names = ((PairingMatchWidget) widget).getSnapshot().getPlayerNames();
		String[] lines = new String[Math.max(maxSeats, (names == null) ? 0 : names.length)];
		for (int i = 0; (names != null) && (i < names.length); i++) {
			lines[i] = names[i];
		}
		return lines;
	}
}
