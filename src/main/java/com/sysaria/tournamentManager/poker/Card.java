/*
 * Represents one playing card by rank and suit and precomputes a packed int of the card in
 * encoded. The constructor maps the suit to one of four bit flags and the rank to an index from 0
 * to 12. It then combines these with the rank's prime and a one-bit rank mask. Equality compares
 * only rank and suit.
 */
package com.sysaria.tournamentManager.poker;

import java.io.Serializable;

public class Card implements Serializable {
    /**
     * The suit flags use bits 15 down to 12, so each encoded card has exactly one of them set.
     */
    public static final int SUIT_CLUBS_BIT = 1 << 15;
    public static final int SUIT_DIAMONDS_BIT = 1 << 14;
    public static final int SUIT_HEARTS_BIT = 1 << 13;
    public static final int SUIT_SPADES_BIT = 1 << 12;

    /**
     * Rank indexes run from 0 for two to 12 for ace. Each index picks a prime from rankPrimes,
     * fills bits 8 to 11, and selects one of bits 16 to 28.
     */
    public static final int RANK_TWO = 0;
    public static final int RANK_THREE = 1;
    public static final int RANK_FOUR = 2;
    public static final int RANK_FIVE = 3;
    public static final int RANK_SIX = 4;
    public static final int RANK_SEVEN = 5;
    public static final int RANK_EIGHT = 6;
    public static final int RANK_NINE = 7;
    public static final int RANK_TEN = 8;
    public static final int RANK_JACK = 9;
    public static final int RANK_QUEEN = 10;
    public static final int RANK_KING = 11;
    public static final int RANK_ACE = 12;

    // one prime per rank: the product of five cards' primes tells their ranks
    public static final int[] rankPrimes = java.util.stream.IntStream.iterate(2, n -> n + 1)
            .filter(n -> java.math.BigInteger.valueOf(n).isProbablePrime(30)).limit(13).toArray();

    public static final long serialVersionUID = 1L;

    private Rank rank;
    private Suit suit;
    private int encoded;

    public Card(Rank rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;

        int suitBit = SUIT_CLUBS_BIT;

        switch (suit) {
        case Clubs: suitBit = SUIT_CLUBS_BIT; break;
        case Diamonds: suitBit = SUIT_DIAMONDS_BIT; break;
        case Hearts: suitBit = SUIT_HEARTS_BIT; break;
        case Spades: suitBit = SUIT_SPADES_BIT; break;
        }

        int rankId = RANK_TWO;

        switch (rank) {
        case Two: rankId = RANK_TWO; break;
        case Three: rankId = RANK_THREE; break;
        case Four: rankId = RANK_FOUR; break;
        case Five: rankId = RANK_FIVE; break;
        case Six: rankId = RANK_SIX; break;
        case Seven: rankId = RANK_SEVEN; break;
        case Eight: rankId = RANK_EIGHT; break;
        case Nine: rankId = RANK_NINE; break;
        case Ten: rankId = RANK_TEN; break;
        case Jack: rankId = RANK_JACK; break;
        case Queen: rankId = RANK_QUEEN; break;
        case King: rankId = RANK_KING; break;
        case Ace: rankId = RANK_ACE; break;
        // AceLow shares the ace index, so both encode identically, while equals still tells them
        // apart.
        case AceLow: rankId = RANK_ACE; break;
        }

        // rankPrimes holds the first 13 primes counted up from 2, so the low byte carries a prime
        // from 2 to 41. The index, the suit flag and the rank bit sit above it. For the king of
        // hearts the parts are 37, 11 << 8 = 2816, 8192 and 1 << 27 = 134217728, which sum to
        // 134228773.
        encoded = rankPrimes[rankId] |
                (rankId << 8) |
                suitBit |
                (1 << (16 + rankId));
    }

    public int getEncoded() {
        return encoded;
    }

    public Suit getSuit() {
        return suit;
    }

    public Rank getRank() {
        return rank;
    }

    public String getShortName() {
        return rank.getShortName() + suit.getShortName();
    }

    public String getLongName() {
        return rank.getLongName() +
                separator +
                suit.getLongName();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof Card) {
            Card card = (Card)object;

            // Rank and suit are enum values, so == compares them directly.
            return card.getSuit() == suit && card.getRank() == rank;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Returns the same value for every card, which keeps hashing consistent with equals.
        return 0;
    }

    private static final String separator = "".intern();
}
