package com.sysaria.tournamentManager.ui;

import java.io.Serializable;

/**
 * A message for the client display: how long its transition takes, which transition brings it
 * in, and whether it hides itself once shown.
 */
public abstract class BindableLabel implements Serializable {
	public static final long serialVersionUID = 1L;

	private final int transitionTime;
	private final String transitionIn;
	private final boolean autoHide;

	protected BindableLabel(int transitionTime, String transitionIn, boolean autoHide) {
		this.transitionTime = transitionTime;
		this.transitionIn = transitionIn;
		this.autoHide = autoHide;
	}
}
