/*
 * Keeps a draw panel's bye count in step with its bye number model: each change event reads the
 * model's current number as an int and passes it to setByeCount.
 */
package com.sysaria.tournamentManager.ui.table.transfer;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class NumberChangeListener implements ChangeListener
{
    final DrawPanel owner;

    NumberChangeListener(DrawPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e)
    {
        int byeCount = owner.getByeModel().getNumber()
                .intValue();
        owner.setByeCount(byeCount);
    }

}
