/*
 * Timer task that, when its Timer fires it, asks the given tournament to start the given slot.
 */
package com.sysaria.tournamentManager.schedule;

import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.util.TimerTask;

public class ScheduleTask extends TimerTask{
    private final Tournament tournament;
    private SelectableItem slot;
    public ScheduleTask(Tournament tournament, SelectableItem slot) {
        this.tournament = tournament;
        this.slot = slot;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread, not on the thread that scheduled this task.
        tournament.startSlot(slot);
    }
}
