package com.sysaria.tournamentManager.core.prize;

import java.util.EventObject;

/** The change of a prize structure; the source is the Prizes. */
public class LoopFlags extends EventObject {
	public static final long serialVersionUID = 1L;

	public LoopFlags(Prizes source) {
		super(source);
	}
}
