/*
 * Fixed-size array of encoded cards. It has a known prefix set at construction and a free tail
 * that can be refilled or zeroed.
 */
package com.sysaria.tournamentManager.ranking;

public class Hand {
    /**
     * The size is the larger of iSize and the card count: Hand(7, a, b) gives seven slots with two
     * known and five free, while more cards than iSize leaves no free slots.
     */
    public Hand(int iSize, int... cards) {
        int iMax=iSize>cards.length?iSize:cards.length;

        size=iMax;
        this.cards=new int[iMax];
        knownCount=cards.length;
        freeCount=size - knownCount;
        for (int j=0; j<cards.length; j++) this.cards[j]=cards[j];
    }
    public int[] getCards() {
        // The internal array itself is returned, so later setKnown calls show through to earlier
        // callers.
        return cards;
    }

    public void setKnown(int[] derived) {
        // The replacement must fill the free tail exactly, no more and no less.
        if (derived.length != freeCount)
            throw new IllegalArgumentException(errorMessage);
        for (int j=0; j<derived.length; j++)
            cards[j + knownCount]=derived[j];
    }

    public void clearFree() {
        for (int i= knownCount; i < size; i++) cards[i]= 0;
    }

    private int[]                       cards;

    private int knownCount=0;
    private int size=0, freeCount;

    public static int   counter = 0;
    private static final String errorMessage="".intern();
}
