/*
 * Immutable card that equals another card with the same rank and suit. Its hash rank*4+suit is
 * distinct for each pair while the suit stays within 0 to 3; for example, 14/3 gives 59.
 */
package com.sysaria.tournamentManager.c;

/** A playing card: rank 2 to 14 (ace), suit 0 to 3. */
public class Card {
	private final int rank;
	private final int suit;

	public Card(int rank, int suit) {
		this.rank = rank;
		this.suit = suit;
	}

	@Override
	public boolean equals(Object o) {
		return (o instanceof Card) && ((Card) o).rank == rank && ((Card) o).suit == suit;
	}

	@Override
	public int hashCode() {
		return rank * 4 + suit;
	}

	@Override
	public String toString() {
		return rank + "/" + suit;
	}
}
