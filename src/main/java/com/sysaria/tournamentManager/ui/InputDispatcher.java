package com.sysaria.tournamentManager.ui;

import java.awt.event.ActionEvent;

/** Runs a key binding's action on a target. */
public class InputDispatcher {
	/**
	 * Runs the binding's action with the target as the event's source and the character as its
	 * command; nothing without a binding, nor, when only enabled ones may run, for a disabled action.
	 */
	public static void dispatch(InputTarget target, KeyBinding binding, char c, boolean enabledOnly) {
		if (binding == null || (enabledOnly && !binding.getAction().isEnabled())) {
			return;
		}
		binding.getAction().actionPerformed(new ActionEvent(target, ActionEvent.ACTION_PERFORMED, String.valueOf(c)));
	}
}
