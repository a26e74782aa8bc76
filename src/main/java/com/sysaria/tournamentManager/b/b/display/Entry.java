package com.sysaria.tournamentManager.b.b.display;

/** One line of the seating by player: the player, the table and the seat. */
class Entry {
	private final String name;
	private final String row;
	private final String position;

	Entry(EntryList owner, String name, String row, String position, PlaceholderLabel marker) {
		this.name = name;
		this.row = row;
		this.position = position;
	}

	static String nameOf(Entry entry) {
		return entry.name;
	}

	static String rowOf(Entry entry) {
		return entry.row;
	}

	static String positionOf(Entry entry) {
		return entry.position;
	}
}
