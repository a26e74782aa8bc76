package com.sysaria.tournamentManager.b.b.display;

import java.util.Vector;

import com.sysaria.tournamentManager.model.standings.Standings;

/**
 * The seating by player: every seat of every table that the registry's seating holds, one
 * line a player (player, table, seat), sorted by the player's name.
 */
public class BracketView extends ContainerComponent {
	protected static final long serialVersionUID = 1L;

	private EntryList entries = new EntryList(this, null, null);

	public BracketView(EntryView model) {
		super(model);
	}

	@Override
	protected void refreshValue() {
		Object value = (globals == null) ? null : globals.get(registryKey);
		entries = new EntryList(this, (value instanceof Standings) ? (Standings) value : null, null);
		rebuild();
	}

	@Override
	protected synchronized void rebuild() {
		Vector<String[]> rows = new Vector<String[]>();
		for (Object o : EntryList.entriesOf(entries)) {
			Entry entry = (Entry) o;
			rows.add(new String[] { Entry.nameOf(entry), Entry.rowOf(entry), Entry.positionOf(entry) });
		}
		showRows(rows);
	}
}
