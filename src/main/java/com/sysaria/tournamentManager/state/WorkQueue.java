package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.state.action.PendingAction;

import java.util.Vector;

public class WorkQueue
{

    public WorkQueue()
    {
        wq = new Vector();
    }

    public void enqueue(PendingAction pendingaction)
    {
        wq.add(pendingaction);
    }

    public synchronized PendingAction dequeue()
    {
        if(wq.size() > 0)
            return (PendingAction)wq.remove(0);
        else {
        return null;}
    }

    public void clear()
    {
        wq.clear();
    }

    private Vector wq;
}
