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

    private EntryPanel sourceA = null;
    private EntryTable sourceB = null;
    private GroupTable sourceC = null;
    private RoundTable sourceD = null;

    protected DropHandler(EntryPanel source)
    {
        new DropTarget(source, this);
        this.sourceA = source;
    }

    protected DropHandler(EntryTable source)
    {
        new DropTarget(source, this);
        this.sourceB = source;
    }

    protected DropHandler(GroupTable source)
    {
        new DropTarget(source, this);
        this.sourceC = source;
    }

    protected DropHandler(RoundTable source)
    {
        new DropTarget(source, this);
        this.sourceD = source;
    }

    protected DropHandler(GroupPanel target, GroupTable source)
    {
        new DropTarget(target, this);
        this.sourceC = source;
    }

    protected DropHandler(RoundPanel target, RoundTable source)
    {
        new DropTarget(target, this);
        this.sourceD = source;
    }

    @Override
    public void dragEnter(DropTargetDragEvent arg0)
    {
    }

    @Override
    public void dragExit(DropTargetEvent arg0)
    {
    }

    @Override
    public void dragOver(DropTargetDragEvent arg0)
    {
    }

    @Override
    public void dropActionChanged(DropTargetDragEvent arg0)
    {
    }

    @Override
    public void drop(DropTargetDropEvent arg0)
    {
        if (sourceB != null)
        {
            try
            {
                Transferable transferable = arg0.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        arg0.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(sourceB, data);
                        arg0.dropComplete(true);
                    }
                }
            }
            catch (IOException | UnsupportedFlavorException e)
            {
            }
        }

        if (sourceA != null)
        {
            try
            {
                Transferable transferable = arg0.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        arg0.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(sourceA.getTable(), data);
                        arg0.dropComplete(true);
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

        if (sourceC != null)
        {
            try
            {
                Transferable transferable = arg0.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        arg0.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(sourceC, data);
                        arg0.dropComplete(true);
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

        if (sourceD != null)
        {
            try
            {
                Transferable transferable = arg0.getTransferable();
                for (DataFlavor df : transferable.getTransferDataFlavors())
                {
                    if (df.getClass() == SelectionFlavor.class)
                    {
                        arg0.acceptDrop(DnDConstants.ACTION_COPY);
                        SelectionData data = (SelectionData) transferable.getTransferData(df);
                        TransferHelper.drop(sourceD, data);
                        arg0.dropComplete(true);
                    }
                }
            }
            catch (IOException | UnsupportedFlavorException e)
            {
            }
        }

    }

}
