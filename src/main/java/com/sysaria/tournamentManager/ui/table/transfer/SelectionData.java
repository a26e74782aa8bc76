/*
 * Serializable carrier for a transfer: an index fixed at construction plus a list of integer
 * values that grows one value at a time.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.io.Serializable;
import java.util.Vector;

public class SelectionData implements Serializable
{
    public static final long serialVersionUID = 1L;

    private Vector<Integer> values;
    private int index;

    public SelectionData(int index)
    {
        values = new Vector<Integer>();
        this.index = index;
    }

    public int getIndex()
    {
        return index;
    }

    /**
     * Returns the live vector, so a caller's changes show up in this object.
     */
    public Vector<Integer> getValues()
    {
        return values;
    }

    public void addValue(int value)
    {
        values.add(value);
    }

}
