package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.pairing.MatchSnapshot;

/** The tile of a paired table of players: drawn as a bracket match's tile is. */
public class PairingMatchWidget extends HeadsUpMatchWidget {
	private final MatchSnapshot snapshot;

	public PairingMatchWidget(MatchSnapshot snapshot) {
		super(null);
		this.snapshot = snapshot;
	}

	public MatchSnapshot getSnapshot() {
		return snapshot;
	}

	@Override
	public PairingMatchWidget copy() {
		PairingMatchWidget w = new PairingMatchWidget(snapshot);
		copyTo(w);
		w.setSelected(isSelected());
		return w;
	}
}
