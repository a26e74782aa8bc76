package com.sysaria.tournamentManager.view.panel;

import java.io.Serializable;

/** Whether a tournament announces one kind of event. */
public class Purchase implements Serializable {
	public static final long serialVersionUID = 1L;

	private boolean enabled = true;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
