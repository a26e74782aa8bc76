package com.sysaria.tournamentManager.model.sources;

import java.io.Serializable;

/** What a message for the client display is made from; its kind picks the node it becomes. */
public abstract class Source implements Serializable {
	public static final long serialVersionUID = 1L;
}
