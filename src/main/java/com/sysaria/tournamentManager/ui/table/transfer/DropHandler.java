/*
 * Receives drops of table selections and hands them to TransferHelper for the table this handler
 * was built for. Each constructor registers this listener as the drop target of one component and
 * records exactly one of the four table or panel fields, leaving the rest null. On drop, the
 * branch whose field is set scans the transferable's flavors. A flavor whose class is exactly
 * SelectionFlavor leads to accepting the drop as a copy, reading its SelectionData and passing it
 * on. Drag enter, over, exit and action changes do nothing, so no drag feedback is given.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.IOException;

public class DropHandler implements DropTargetListener
{

    /**
     * Only one of these four is non-null per instance, and drop uses whichever is set to choose
     * the destination table.
     */
    private EntryPanel entryPanel = null;
    private EntryTable entryTable = null;
    private GroupTable groupTable = null;
    private RoundTable roundTable = null;

    protected DropHandler(EntryPanel source)
    {
        // Creating the DropTarget attaches it to the component, so no field keeps it here; the
        // component holds the reference.
        new DropTarget(source, this);
        this.entryPanel = source;
    }

    protected DropHandler(EntryTable source)
    {
        new DropTarget(source, this);
        this.entryTable = source;
    }

    protected DropHandler(GroupTable source)
    {
        new DropTarget(source, this);
        this.groupTable = source;
    }

    protected DropHandler(RoundTable source)
    {
        new DropTarget(source, this);
        this.roundTable = source;
    }

    /**
     * The drop target is the surrounding panel, but drops go to the given table, so dropping
     * anywhere on the panel reaches that table.
     */
    protected DropHandler(GroupPanel target, GroupTable source)
    {
        new DropTarget(target, this);
        this.groupTable = source;
    }

    protected DropHandler(RoundPanel target, RoundTable source)
    {
        new DropTarget(target, this);
        this.roundTable = source;
    }

    @Override
    public void dragEnter(DropTargetDragEvent event)
    {
    }

    @Override
    public void dragExit(DropTargetEvent event)
    {
    }

    @Override
    public void dragOver(DropTargetDragEvent event)
    {
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent event)
    {
    }

    @Override
    public void drop(DropTargetDropEvent event)
    {
        // The checks are separate ifs rather than else-if, but each constructor sets one field, so
        // at most one branch acts.
        if (entryTable != null)
        {
            try
            {
                Transferable transferable = event.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    // Matching uses the exact runtime class, not DataFlavor.equals, so a subclass
                    // of SelectionFlavor would not be recognized.
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        // The drop is accepted before its data is read, and marked complete only
                        // after TransferHelper has applied it.
                        event.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(entryTable, data);
                        event.dropComplete(true);
                    }
                }
            }
            catch (IOException | UnsupportedFlavorException e)
            {
            }
        }

        if (entryPanel != null)
        {
            try
            {
                Transferable transferable = event.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        event.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        // The panel is not a table itself; the table returned by getTable receives
                        // the entries.
                        TransferHelper.drop(entryPanel.getTable(), data);
                        event.dropComplete(true);
                    }
                }
            }
            catch (IOException e)
            {
            }
            catch (UnsupportedFlavorException e)
            {
            }
        }

        if (groupTable != null)
        {
            try
            {
                Transferable transferable = event.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        event.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(groupTable, data);
                        event.dropComplete(true);
                    }
                }
            }
            catch (IOException e)
            {
            }
            catch (UnsupportedFlavorException e)
            {
            }
        }

        if (roundTable != null)
        {
            try
            {
                Transferable transferable = event.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        event.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(roundTable, data);
                        event.dropComplete(true);
                    }
                }
            }
            catch (IOException | UnsupportedFlavorException e)
            {
            }
        }

    }

}
