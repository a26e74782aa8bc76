/*
 * Action that saves the group currently chosen in a draw panel's selector into the shared input
 * settings under a fixed key. A selection that is not a GroupChoice, including no selection at
 * all, is ignored and leaves the settings unchanged.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.InputContext;
import com.sysaria.tournamentManager.ui.table.GroupChoice;

class ShowDetailsAction extends AbstractAction
{
    public static final long serialVersionUID = 1L;
    private static final String KEY;

    final DrawPanel owner;

    ShowDetailsAction(DrawPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object selected = owner.getGroupSelector().getSelectedItem();
        if (selected instanceof GroupChoice)
        {
            GroupChoice group = (GroupChoice) selected;
            InputContext.getInstance().getSettings().put(KEY, group);
        }
    }

    static
    {
        // the key is stored XOR-masked and unmasked once at class load
        int[] mask = { 106, 6, 122, 15, 37 };
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            // The mask repeats every five characters: char i uses mask[i % 5].
            chars[i] = (char) (chars[i] ^ mask[i % mask.length]);
        }
        KEY = new String(chars).intern();
    }
}
