/*
 * Drains the SyncController's update queue every 100 ms on the Swing event thread, applying each
 * action through SyncController.applyUpdate. start and stop switch the timer on and off; actions
 * enqueued while it is stopped stay queued and are applied on the first tick after start.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.state.action.PendingAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class UpdateDrainTimer implements ActionListener
{

    public UpdateDrainTimer(SyncController synccontroller)
    {
        owner = synccontroller;
        timer = new Timer(delayMs, this);
    }

    public void start()
    {
        timer.start();
    }

    public void stop()
    {
        timer.stop();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The flag is read once per tick; while it is zero the loop runs until dequeue returns
        // null, otherwise at most one action is applied.
        int flag = CommandHub.flowFlag;
        PendingAction pendingaction = SyncController.updateQueue(owner).dequeue();
        do
        {
            if(pendingaction == null)
                break;
            SyncController.applyUpdate(owner, pendingaction);
            pendingaction = SyncController.updateQueue(owner).dequeue();
        } while(flag == 0);
    }

    private static final int delayMs = 100;
    final SyncController owner;
    Timer timer;

}
