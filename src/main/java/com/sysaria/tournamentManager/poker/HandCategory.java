package com.sysaria.tournamentManager.poker;

/**
 * The category of a hand of five, from the lowest to the highest.
 */
public enum HandCategory {
    Nothing("High card"),
    OnePair("One pair"),
    TwoPair("Two pair"),
    ThreeOfAKind("Three of a kind"),
    Straight("Straight"),
    Flush("Flush"),
    FullHouse("Full house"),
    FourOfAKind("Four of a kind"),
    StraightFlush("Straight flush"),
    RoyalFlush("Royal flush");

    private final String name;

    private HandCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
