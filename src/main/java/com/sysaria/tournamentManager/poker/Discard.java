package com.sysaria.tournamentManager.poker;

/**
 * The deck: one cell for each of the 52 cards, which keeps its card; the cell's
 * status tells whether the card is free, used on the board or dead.
 */
public class Discard extends ItemList {
    public Discard() {
        super(52);

        int i = 0;

        for (Suit suit : Suit.values()) {
            for (Rank rank : Rank.values()) {
                if (rank != Rank.AceLow) {
                    get(i++).setCard(new Card(rank, suit));
                }
            }
        }
    }
}
