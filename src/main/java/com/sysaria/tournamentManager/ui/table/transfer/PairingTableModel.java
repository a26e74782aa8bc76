/*
 * A read-only two-column table model previewing which position each bracket slot is paired with.
 * The constructor computes both columns for every slot in advance, so later lookups are plain
 * array reads.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.model.tournament.draw.PairingCalculator;
import com.sysaria.tournamentManager.model.tournament.draw.PairingOption;

class PairingTableModel extends AbstractTableModel
{
    public static final long serialVersionUID = 1L;
    private static final String[] HEADERS;

    /**
     * This instance initializer reads HEADERS, which the static block at the end has already
     * filled, because class initialization finishes before any instance is built; the two headers
     * appear in swapped order.
     */
    private String columnNames[] = {HEADERS[1], HEADERS[0]};
    private int positions[];
    private int values[];

    final PairingPreview owner;

    PairingTableModel(PairingPreview owner, PairingOption option, int bracketSize)
    {
        this.owner = owner;
        // A bracket size of zero gives an empty table; a negative size fails here with
        // NegativeArraySizeException.
        positions = new int[bracketSize];
        values = new int[bracketSize];

        for (int i = 0; i < bracketSize; i++)
        {
            positions[i] = i + 1;
            // Positions are one-based: for a bracket of 4, rows hold positions 1 to 4, and each
            // paired value comes from PairingCalculator with these same arguments.
            values[i] = PairingCalculator.pairedPosition(i + 1, bracketSize, 1, option);
        }
    }

    @Override
    public int getColumnCount()
    {
        return columnNames.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return columnNames[column];
    }

    @Override
    public int getRowCount()
    {
        return positions.length;
    }

    @Override
    public Object getValueAt(int row, int column)
    {
        switch (column)
        {
            case 0:
                return positions[row];
            case 1:
                return values[row];
            default:
                return null;
        }
    }

    @Override
    public Class<?> getColumnClass(int column)
    {
        // Every column holds ints that getValueAt boxes to Integer, matching this class.
        return Integer.class;
    }

    // header texts are stored XOR-masked
    private static String unmask(String masked)
    {
        int[] mask = { 65, 125, 77, 62, 124 };
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            // Each char is XORed with the mask entry at its index modulo five, so the same call
            // maps a text to its masked form and back again.
            chars[i] = (char) (chars[i] ^ mask[i % mask.length]);
        }
        return new String(chars);
    }

    static
    {
        HEADERS = new String[] { unmask("") //$NON-NLS-1$
                .intern(),
                unmask("").intern() }; //$NON-NLS-1$
    }
}
