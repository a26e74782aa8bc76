/*
 * Builds a single panel with a black background whose only item is an object fetched from
 * AppContext.getServices() under a key decoded from a constant. getInstance creates the panel on
 * its first call and returns that same object afterwards.
 */
package com.sysaria.tournamentManager.display;

import com.sysaria.tournamentManager.AppContext;

import java.awt.Color;
import java.util.Vector;

public class DefaultTextPanel extends Group {
    /**
     * Stays null until the first getInstance call, and is assigned only once after that.
     */
    private static DefaultTextPanel instance = null;
    private static final String textKey = decode("");

    // XOR-decodes an obfuscated string constant
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key depends on position modulo 5, so position 6 uses 103, the same key as
            // position 1.
            switch (i % 5) {
                case 0:
                    key = 109;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 58;
                    break;
                default:
                    key = 52;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Synchronized so that two threads making the first call cannot both see null and build two
     * panels.
     */
    protected static synchronized DefaultTextPanel getInstance() {
        if (DefaultTextPanel.instance == null) {
            DefaultTextPanel.instance = new DefaultTextPanel();
        }
        return DefaultTextPanel.instance;
    }

    private DefaultTextPanel() {
        setBackground(Color.BLACK);

        Object text = AppContext.getServices().get(DefaultTextPanel.textKey);

        Vector<Object> items = new Vector<Object>();
        // Vector accepts null, so the panel still gets a one-element list if the lookup finds
        // nothing.
        items.add(text);

        setItems(items);
    }
}
