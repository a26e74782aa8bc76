package com.sysaria.tournamentManager.ui;

import java.util.Vector;

/** A table of key bindings: the binding each typed character runs. */
public class Table {
	private final Vector<Binding> bindings = new Vector<Binding>();

	/** The binding of the character, or null. */
	public KeyBinding findBinding(char c) {
		for (Binding binding : bindings) {
			if (binding.getLeft().getKey() == c) {
				return binding.getLeft();
			}
		}
		return null;
	}
}
