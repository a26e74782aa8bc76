/*
 * Window that hosts one probability dialog and opens it. Both main and the Swing action go through
 * show(), and each call builds a new frame.
 */
package com.sysaria.tournamentManager.probability;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.poker.Flags;

public class ProbabilityFrame extends Flags {
    // Counts the frames built while the settings are active.
    public static int instances;

    /**
     * Each frame owns its own calculator of 12 seats with 2 active seats, so separate frames share
     * no board state.
     */
    protected ProbabilityFrame() {
        ProbabilityCalculator p=new ProbabilityCalculator(12,2);
        ProbabilityDialog d = new ProbabilityDialog(p);

        super.addDialog(d);
        // The count rises only while Settings.active is set.
        if (Settings.active) instances++;
    }

    /**
     * Every caller gets the same shared action object.
     */
    public static RunAction getAction() {
        return RunAction.getInstance();
    }

    public static void main(String[] arguments) {
        show();
    }
    public static void show() {
        var f=new ProbabilityFrame();
        f.open(true);
    }
}
