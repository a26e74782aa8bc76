/*
 * Wraps one SelectionData so it can be dragged, offering a single SelectionFlavor and handing back
 * the same data object when that flavor is requested.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class SelectionTransferable implements Transferable
{

    SelectionData data;

    public SelectionTransferable(SelectionData data)
    {
        this.data = data;
    }

    @Override
    public DataFlavor[] getTransferDataFlavors()
    {
        // A new flavor instance is made on each call; recipients test its class rather than its
        // identity.
        DataFlavor[] df = new DataFlavor[1];
        df[0] = new SelectionFlavor();
        return df;
    }

    @Override
    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        // The exact class comparison means subclasses of SelectionFlavor are reported as
        // unsupported.
        if (flavor.getClass() == SelectionFlavor.class)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
    {
        if (flavor.getClass() == SelectionFlavor.class)
        {
            return data;
        }
        else
        {
            throw new UnsupportedFlavorException(flavor);
        }
    }

}
