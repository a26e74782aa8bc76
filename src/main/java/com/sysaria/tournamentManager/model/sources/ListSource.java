package com.sysaria.tournamentManager.model.sources;

import java.util.Vector;

import com.sysaria.tournamentManager.c.Card;

/** A message of a title and a row of cards. */
public class ListSource extends Source {
	public static final long serialVersionUID = 1L;

	private final String title;
	private final Vector<Card> items;

	public ListSource(String title, Vector<Card> items) {
		this.title = title;
		this.items = items;
	}

	public String getTitle() {
		return title;
	}

	public Vector<Card> getItems() {
		return items;
	}
}
