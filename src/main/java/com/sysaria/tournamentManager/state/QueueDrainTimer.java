/*
 * Drains the TournamentModel's action queue on a Swing timer that fires every 250 ms on the event
 * thread, passing each dequeued action to TournamentModel.handleAction until the queue is empty.
 * The delay is an instance field set in the constructor, and nothing runs until start is called.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.state.action.PendingAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class QueueDrainTimer implements ActionListener
{

    public QueueDrainTimer(TournamentModel tournamentmodel)
    {
        owner = tournamentmodel;
        // Must be assigned before the Timer is created, because the Timer takes the delay value
        // when it is constructed.
        delayMs = 250;
        timer = new Timer(delayMs, this);
    }

    public void start()
    {
        timer.start();
    }

    public void actionPerformed(ActionEvent actionevent)
    {
        // The flag is read once per tick; a non-zero value limits the tick to at most one action.
        int flag = CommandHub.flowFlag;
        PendingAction pendingaction = TournamentModel.actionQueue(owner).dequeue();
        do
        {
            if(pendingaction == null)
                break;
            TournamentModel.handleAction(owner, pendingaction);
            pendingaction = TournamentModel.actionQueue(owner).dequeue();
        } while(flag == 0);
    }

    Timer timer;
    private int delayMs;
    final TournamentModel owner;

}
