/*
 * Wraps an IdList so Swing drag and drop can carry it, offering exactly one flavor and handing out
 * the wrapped list when that flavor is asked for.
 */
package com.sysaria.tournamentManager.ui.listing;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/** Dragged competitors: their keys, in the one flavor {@link IdFlavor}. */
public class IdTransferable implements Transferable {

	private final IdList list;

	public IdTransferable(IdList list) {
		this.list = list;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[] { new IdFlavor() };
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		// Compared by exact class rather than by equals, so every fresh IdFlavor matches, while a
		// subclass of IdFlavor would not.
		return flavor.getClass() == IdFlavor.class;
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		// The held list itself, not a copy.
		return list;
	}
}
