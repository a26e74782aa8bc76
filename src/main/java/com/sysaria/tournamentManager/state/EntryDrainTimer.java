/*
 * Drains the owning CommandHub's entry queue on a Swing timer that fires every 100 ms on the event
 * dispatch thread, passing each pending action to CommandHub.handleEntry until the queue is empty.
 * The timer is built in the constructor but does nothing until start is called.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.state.action.PendingAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class EntryDrainTimer implements ActionListener
{

    public EntryDrainTimer(CommandHub commandhub)
    {
        owner = commandhub;
        timer = new Timer(delayMs, this);
    }

    public void start()
    {
        timer.start();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The flag is read once per tick; while it is zero the loop runs until dequeue returns
        // null, otherwise at most one action is handled per tick.
        int flag = CommandHub.flowFlag;
        PendingAction pendingaction = owner.entryQueue.dequeue();
        do
        {
            if(pendingaction == null)
                break;
            CommandHub.handleEntry(owner, pendingaction);
            pendingaction = owner.entryQueue.dequeue();
        } while(flag == 0);
    }

    private static final int delayMs = 100;
    final CommandHub owner;
    Timer timer;

}
