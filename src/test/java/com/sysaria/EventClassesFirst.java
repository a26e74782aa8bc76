package com.sysaria;

import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Sets up java.awt.event.MouseEvent before any test shows a window. Its class setup takes the X
 * toolkit's lock; done on the event thread while the toolkit's thread handles a pointer crossing
 * into a new window (which waits for that setup), the two threads wait for each other for ever.
 * Registered for every test class through junit-platform.properties.
 */
public class EventClassesFirst implements BeforeAllCallback {
    static {
        try {
            Class.forName("java.awt.event.MouseEvent");
        } catch (ClassNotFoundException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public void beforeAll(ExtensionContext context) {
    }
}
