package com.sysaria.tournamentManager.poker;

/**
 * The suit of a card. Each suit byte is a bit of its own, so that five cards
 * make a flush when their suit bytes ANDed together are not zero.
 */
public enum Suit {
    Clubs(1, "c", "Clubs"),
    Diamonds(2, "d", "Diamonds"),
    Hearts(4, "h", "Hearts"),
    Spades(8, "s", "Spades");

    private final int suitByte;
    private final String shortName;
    private final String longName;

    private Suit(int suitByte, String shortName, String longName) {
        this.suitByte = suitByte;
        this.shortName = shortName;
        this.longName = longName;
    }

    public int getSuitByte() {
        return suitByte;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }
}
