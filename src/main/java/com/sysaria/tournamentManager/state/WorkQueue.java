/*
 * FIFO queue of pending actions backed by a Vector: enqueue appends at the end and dequeue removes
 * from the front. dequeue returns null when the queue is empty, which ends each drain timer's
 * loop.
 */
package com.sysaria.tournamentManager.state;

import com.sysaria.tournamentManager.state.action.PendingAction;

import java.util.Vector;

public class WorkQueue
{

    public WorkQueue()
    {
        queue = new Vector();
    }

    public void enqueue(PendingAction pendingaction)
    {
        queue.add(pendingaction);
    }

    public synchronized PendingAction dequeue()
    {
        // The size check and the removal both happen under this object's lock, so concurrent
        // dequeue callers cannot both take the last action.
        if(queue.size() > 0)
            return (PendingAction)queue.remove(0);
        else {
        return null;}
    }

    public void clear()
    {
        queue.clear();
    }

    private Vector queue;
}
