/*
 * Loads one icon per card for a 52-card deck and serves them by Card. The private constructor runs
 * once through getInstance and calls registerIcon for suits 0 to 3, each with rank 14 and then
 * ranks 2 to 13. Each registerIcon call loads an image, stores it in iconMap and appends the card
 * to cardOrder. getIcon and iconFor then look up icons, and getCards returns the cards in
 * registration order.
 */
package com.sysaria.tournamentManager.ui4;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

import com.sysaria.tournamentManager.c.Card;

public class CardIconCache {

	/**
	 * iconMap and cardOrder are set up before this body runs, even though they are declared below
	 * it, so every registerIcon call finds them ready.
	 */
	private CardIconCache() {

		// Suit 0
		registerIcon(resourceKeys[31], new Card(14, 0));
		registerIcon(resourceKeys[24], new Card(2, 0));
		registerIcon(resourceKeys[33], new Card(3, 0));
		registerIcon(resourceKeys[43], new Card(4, 0));
		registerIcon(resourceKeys[41], new Card(5, 0));
		registerIcon(resourceKeys[19], new Card(6, 0));
		registerIcon(resourceKeys[17], new Card(7, 0));
		registerIcon(resourceKeys[47], new Card(8, 0));
		registerIcon(resourceKeys[45], new Card(9, 0));
		registerIcon(resourceKeys[4], new Card(10, 0));
		registerIcon(resourceKeys[18], new Card(11, 0));
		registerIcon(resourceKeys[29], new Card(12, 0));
		registerIcon(resourceKeys[21], new Card(13, 0));

		// Suit 1
		registerIcon(resourceKeys[7], new Card(14, 1));
		registerIcon(resourceKeys[25], new Card(2, 1));
		registerIcon(resourceKeys[37], new Card(3, 1));
		registerIcon(resourceKeys[1], new Card(4, 1));
		registerIcon(resourceKeys[49], new Card(5, 1));
		registerIcon(resourceKeys[36], new Card(6, 1));
		registerIcon(resourceKeys[51], new Card(7, 1));
		registerIcon(resourceKeys[42], new Card(8, 1));
		registerIcon(resourceKeys[8], new Card(9, 1));
		registerIcon(resourceKeys[32], new Card(10, 1));
		registerIcon(resourceKeys[3], new Card(11, 1));
		registerIcon(resourceKeys[5], new Card(12, 1));
		registerIcon(resourceKeys[22], new Card(13, 1));

		// Suit 2
		registerIcon(resourceKeys[2], new Card(14, 2));
		registerIcon(resourceKeys[0], new Card(2, 2));
		registerIcon(resourceKeys[35], new Card(3, 2));
		registerIcon(resourceKeys[30], new Card(4, 2));
		registerIcon(resourceKeys[39], new Card(5, 2));
		registerIcon(resourceKeys[50], new Card(6, 2));
		registerIcon(resourceKeys[11], new Card(7, 2));
		registerIcon(resourceKeys[28], new Card(8, 2));
		registerIcon(resourceKeys[34], new Card(9, 2));
		registerIcon(resourceKeys[10], new Card(10, 2));
		registerIcon(resourceKeys[23], new Card(11, 2));
		registerIcon(resourceKeys[9], new Card(12, 2));
		registerIcon(resourceKeys[44], new Card(13, 2));

		// Suit 3
		registerIcon(resourceKeys[38], new Card(14, 3));
		registerIcon(resourceKeys[20], new Card(2, 3));
		registerIcon(resourceKeys[12], new Card(3, 3));
		registerIcon(resourceKeys[15], new Card(4, 3));
		registerIcon(resourceKeys[27], new Card(5, 3));
		registerIcon(resourceKeys[13], new Card(6, 3));
		registerIcon(resourceKeys[40], new Card(7, 3));
		registerIcon(resourceKeys[48], new Card(8, 3));
		registerIcon(resourceKeys[14], new Card(9, 3));
		registerIcon(resourceKeys[16], new Card(10, 3));
		registerIcon(resourceKeys[6], new Card(11, 3));
		registerIcon(resourceKeys[26], new Card(12, 3));
		registerIcon(resourceKeys[46], new Card(13, 3));
	}

	/**
	 * Builds the single instance on first call. Because the method is synchronized, two threads
	 * cannot both run the constructor and load the icons twice.
	 */
	public static synchronized CardIconCache getInstance() {
		if (instance == null) {
			instance = new CardIconCache();
		}
		return instance;
	}

	private void registerIcon(String face, Card card) {

		// The resource path joins the shared prefix, this card's face key and the common suffix
		// key at index 52.
		ImageIcon icon = IconLoader.getIcon(resourcePrefix + face
				+ resourceKeys[52]);

		icon.setDescription(card.toString());
		// getIcon finds this entry only through Card's equals and hashCode. Registering an equal
		// card again would replace this icon but add a duplicate to cardOrder.
		iconMap.put(card, icon);
		cardOrder.add(card);
	}

	/**
	 * Returns a copy, so callers can change their list without touching cardOrder. For example,
	 * element 14 (zero-based) is Card(2, 1).
	 */
	public Vector<Card> getCards() {
		return new Vector<Card>(cardOrder);
	}

	// -------------------------------------------------------------------------

	public ImageIcon getIcon(Card card) {

		// Hashtable rejects a null key with a NullPointerException, so a null card fails here
		// before reaching the IllegalArgumentException.
		if (iconMap.containsKey(card)) {
			return iconMap.get(card);
		}
		throw new IllegalArgumentException(resourceKeys[53] + card);
	}

	// -------------------------------------------------------------------------

	public static ImageIcon iconFor(Card card) {
		return getInstance().getIcon(card);
	}

	// -------------------------------------------------------------------------

	private Hashtable<Card, ImageIcon> iconMap = new Hashtable<Card, ImageIcon>();
	private Vector<Card> cardOrder = new Vector<Card>();

	private static String resourcePrefix = "";

	private static CardIconCache instance;

	static {
		resourcePrefix = "";
	}

	/**
	 * Entries 0 to 51 are per-card face keys, entry 52 is the path suffix and entry 53 starts the
	 * unknown-card message.
	 */
	private final static String[] resourceKeys = { "",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"", "",
			"",
			"",
			"",
			"", "", "", "", "", "", "", "", "",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"", "", "", "", "", "", "", "", "", "",
			"",
			"",
			"",
			"",

	};
	  
}
