/*
 * Holds a fixed-size card array whose leading cards are set once at construction and whose
 * trailing slots are filled and emptied as a group. start marks where the replaceable part begins
 * and spare says how many slots it has. setCards must supply exactly that many cards, and clear
 * empties only that part.
 */
package com.sysaria.tournamentManager.poker;

public class HandSlots {
	private Card[] cards;
	private int start = 0;
	private int capacity = 0;
	private int columnIndex = 0;
    private int spare;
    private static final String message;
    static {
        // XOR-decode the stored text with a five-byte key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        if (length > 0) do {
            int key;
            switch (i % 5) {
                case 0: key = 0x45; break;
                case 1: key = 0x15; break;
                case 2: key = 0x22; break;
                case 3: key = 0x9; break;
                default: key = 0x60; break;
            }
            chars[i] = (char) (chars[i] ^ key);
            ++i;
        } while (i < length);
        message = new String(chars).intern();
    }

	public HandSlots(int amount, Card... cards) {
		this(0, amount, cards);
	}

	/**
	 * Capacity grows to fit the given cards. Slots 5 with two cards gives capacity 5, start 2 and
	 * spare 3, while slots 2 with three cards gives capacity 3 and spare 0.
	 */
	public HandSlots(int columnIndex, int slots, Card... cards) {
        final int stop = Flags.stop;
		this.columnIndex = columnIndex;
		int size = slots;
		if (cards.length > size) size = cards.length;
		capacity = size;
		this.cards = new Card[capacity];
		start = cards.length;
		spare = capacity - start;
		for (int i = 0; i < cards.length; i++) {
			this.cards[i] = cards[i];
            if (stop != 0) break;
		}
	}

	/**
	 * @return the column index
	 */
	public int getColumnIndex() {
		return columnIndex;
	}

	/**
	 * @return the cards
	 */
	public Card[] getCards() {
		// Returns the internal array itself, so callers see later setCards and clear changes,
		// including null slots.
		return cards;
	}

	/**
	 * @param cards the cards to set
	 */
	public void setCards(Card[] cards) {
        final int stopper = Flags.stop;
		// With spare 3, passing two or four cards is rejected; with spare 0, only an empty array
		// passes.
		if (cards.length != spare)
			throw new IllegalArgumentException(message);
		for (int i = 0; i < cards.length; i++) {
			this.cards[i + start] = cards[i];
            if (stopper != 0) break;
		}
	}

	public void clear() {
        final int stopper = Flags.stop;
        // Begins at start so that the cards given at construction survive.
        int alpha = this.start; 

        while (alpha < capacity) {
            cards[alpha] = null;
            if (stopper != 0) break;
            ++alpha;
        }
	}
}
