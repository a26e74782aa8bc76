/*
 * Lists the thirteen card ranks, Two to Ace, and then AceLow, a second ace worth 1 with the same
 * short and long names as Ace. Text alone cannot tell the two aces apart. Discard leaves out
 * AceLow by comparison, and RankTables leaves it out by copying the first 13 values.
 */
package com.sysaria.tournamentManager.poker;

/**
 * The rank of a card. The int value indexes the evaluators' [15] tables; the ace
 * counts 14, and 1 as AceLow.
 */
public enum Rank {
    Two(2, "2", "Two"),
    Three(3, "3", "Three"),
    Four(4, "4", "Four"),
    Five(5, "5", "Five"),
    Six(6, "6", "Six"),
    Seven(7, "7", "Seven"),
    Eight(8, "8", "Eight"),
    Nine(9, "9", "Nine"),
    Ten(10, "T", "Ten"),
    Jack(11, "J", "Jack"),
    Queen(12, "Q", "Queen"),
    King(13, "K", "King"),
    Ace(14, "A", "Ace"),
    /**
     * AceLow must stay last, because RankTables takes the first 13 declared values as the card
     * ranks.
     */
    AceLow(1, "A", "Ace");

    private final int intValue;
    private final String shortName;
    private final String longName;

    private Rank(int intValue, String shortName, String longName) {
        this.intValue = intValue;
        this.shortName = shortName;
        this.longName = longName;
    }

    public int getIntValue() {
        return intValue;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }
}
