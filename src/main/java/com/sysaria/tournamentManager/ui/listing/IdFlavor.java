package com.sysaria.tournamentManager.ui.listing;

import java.awt.datatransfer.DataFlavor;

/** The flavor of dragged competitor keys; drop targets know it by its class. */
public class IdFlavor extends DataFlavor {
	public static final long serialVersionUID = 1L;

	public IdFlavor() {
		super(IdList.class, null);
	}
}
