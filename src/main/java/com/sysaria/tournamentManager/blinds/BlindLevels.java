/*
 * Builds a table of bet amounts per tournament level and copies it onto a tournament's breaks. A
 * row is seeded by fillGeometric and copied into other rows by scaleRow or scaleRange.
 * computeRounding then picks a chip step per level and snaps every bet row to it through
 * roundAllRows. applyToTournament writes column x to the x-th Break.
 */
package com.sysaria.tournamentManager.blinds;

import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.model.tournament.Tournament;

public class BlindLevels{
	  private static final double[] chipDenominations = new double[]{5,25,100,500,1000,5000,25000,100000,500000,1000000};
    private static final int roundingRow = 6;
    // row 6 = rounding
    public double[][] levels;

    public BlindLevels(int numLevels){
        // Six rows for bet kinds, addressed through BetKind.index, plus roundingRow; every row has
        // numLevels columns.
        levels = new double[7][numLevels];
    }

    public void fillGeometric(double startingValue, double gRatio, BetKind kind){
        // Needs numLevels of at least 1; start 10 with ratio 1.5 gives 10, 15, 22.5.
        levels[BetKind.index(kind)][0] = startingValue;
        int i;
        for(i=1; i<levels[BetKind.index(kind)].length; i++){
        	levels[BetKind.index(kind)][i] = levels[BetKind.index(kind)][i-1] * gRatio;
        }
    }

    public void scaleRow(BetKind inputKind, BetKind outputKind, double scale){
        scaleRange(0,1,inputKind,outputKind,scale);
    }

    public void scaleRange(int start, int interval, BetKind inputKind, BetKind outputKind, double scale){
    	System.out.println(outputKind);
        // interval must be positive, since 0 never advances i; start 1, interval 2 touches only
        // odd levels.
        for(int i=start; i<levels[BetKind.index(inputKind)].length; i+=interval){
        	levels[BetKind.index(outputKind)][i] = levels[BetKind.index(inputKind)][i] * scale;
        }
    }

    private static double roundToStep(double x, double step){
    		if(x == 0){
    			return 0;
    		}
    		// Nearest multiple: x 30, step 25 gives 25; x 10 rounds to 0 and is lifted to step, so
    		// a nonzero bet never vanishes.
    		double y = Math.round(x/step)*step;
    		if(y==0){
    			y = step;
    		}
        return y;
    }

    public void computeRounding(double[] chipValues, double divisor, BetKind baseKind){
        if(chipValues == null || chipValues.length == 0){
        	 chipValues = chipDenominations;
        }
				
        rows:
        for(int x=0; x<levels[BetKind.index(baseKind)].length; x++){
            // Base 300, divisor 2 gives 150; the default chips pass 5, 25 and 100, so this level
            // steps by 500.
            double temp = levels[BetKind.index(baseKind)][x] / divisor;
            for(int stackX=0; stackX<chipValues.length; stackX++){
                // The first fitting chip wins, which is the smallest only if chipValues is
                // ascending.
                if(chipValues[stackX] >= temp){
                    levels[roundingRow][x] = chipValues[stackX];
                    continue rows;
                }
            }
            // no chip is large enough: fall back to the largest one
            levels[roundingRow][x] = chipValues[chipValues.length-1];
        }
        // With the example's step of 500, base 300 becomes round(0.6)*500 = 500.
        roundAllRows();
    }

    public void roundAllRows(){
        for(int x=0; x<levels[BetKind.index(BetKind.LargeBlind)].length; x++){
            levels[BetKind.index(BetKind.Ante)][x] = roundToStep(levels[BetKind.index(BetKind.Ante)][x],levels[roundingRow][x]);
            levels[BetKind.index(BetKind.BringIn)][x] = roundToStep(levels[BetKind.index(BetKind.BringIn)][x],levels[roundingRow][x]);
            levels[BetKind.index(BetKind.SmallBlind)][x] = roundToStep(levels[BetKind.index(BetKind.SmallBlind)][x],levels[roundingRow][x]);
            levels[BetKind.index(BetKind.LargeBlind)][x] = roundToStep(levels[BetKind.index(BetKind.LargeBlind)][x],levels[roundingRow][x]);
            levels[BetKind.index(BetKind.SmallBet)][x] = roundToStep(levels[BetKind.index(BetKind.SmallBet)][x],levels[roundingRow][x]);
            levels[BetKind.index(BetKind.LargeBet)][x] = roundToStep(levels[BetKind.index(BetKind.LargeBet)][x],levels[roundingRow][x]);
        }
    }

    public void applyToTournament(Tournament selectedTournament){
        int x=0;
        // Only Break games advance x; more Breaks than numLevels throws
        // ArrayIndexOutOfBoundsException.
        for(Game g : selectedTournament.getGames()){
            if(g instanceof Break){
                Break b = (Break)g;
                b.setAnte(levels[BetKind.index(BetKind.Ante)][x]);
                b.setBringIn(levels[BetKind.index(BetKind.BringIn)][x]);
                b.setSmallBlind(levels[BetKind.index(BetKind.SmallBlind)][x]);
                b.setLargeBlind(levels[BetKind.index(BetKind.LargeBlind)][x]);
                b.setSmallBet(levels[BetKind.index(BetKind.SmallBet)][x]);
                b.setLargeBet(levels[BetKind.index(BetKind.LargeBet)][x]);
                x++;
            }
        }
    }
}
