/*
 * Window that hosts one ranking dialog and opens it. It is reached from main or from the shared
 * StartAction, and each call builds a new frame.
 */
package com.sysaria.tournamentManager.ranking;

import com.sysaria.tournamentManager.poker.Flags;

public class RankingFrame extends Flags {
    /**
     * Each frame builds its own calculator of 12 seats with 2 active seats.
     */
    protected RankingFrame() {
        RankingCalculator r=new RankingCalculator(12, 2);
        RankingDialog d = new RankingDialog(r);

        super.addDialog(d);
    }

    public static StartAction getAction() {
        return StartAction.getInstance();
    }

    public static void main(String[] arguments) {
        show();
    }
    public static void show() {
        var f=new RankingFrame();
        f.open(true);
    }
}
