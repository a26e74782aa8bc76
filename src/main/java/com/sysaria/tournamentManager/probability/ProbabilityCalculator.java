/*
 * Computes, for each active seat's two hole cards, its share of wins over every way of completing
 * a partly known board. The constructor fixes the board layout. calculate() pairs each active
 * column with a seven-card HandSlots. It collects the known board cards from the reserve list and
 * enumerates index combinations over the active cards to fill the missing board slots. Each
 * completion credits the best-ranked hands. The totals, divided by the iterator's reported total,
 * are written back to each column with setHighShare.
 */
package com.sysaria.tournamentManager.probability;

import com.sysaria.tournamentManager.poker.Board;
import com.sysaria.tournamentManager.poker.CombinationIterator;
import com.sysaria.tournamentManager.poker.Card;
import com.sysaria.tournamentManager.poker.Column;
import com.sysaria.tournamentManager.poker.ColumnState;
import com.sysaria.tournamentManager.poker.HandEvaluator;
import com.sysaria.tournamentManager.poker.HandSlots;
import com.sysaria.tournamentManager.poker.PairingMethod;
import com.sysaria.tournamentManager.poker.PlayerList;

import java.util.HashMap;
import java.util.Vector;

public class ProbabilityCalculator extends Board {
    public ProbabilityCalculator(
            int iSeats,
            int iActiveSeats
    ) {
        super(5, iSeats, 2, iActiveSeats, PairingMethod.HighOnly);
    }

    //
    // Runs through every way to complete the board, credits each active hand
    // with its share of the wins and returns the number of completions.
    //
    @Override
    protected int calculate() {
        // The active cards are the pool that missing board cards are drawn from; the iterator
        // below yields indexes into this array.
        Column     iColumns[]=getColumns();
        Card       iDeck[]=getActiveCards();
        PlayerList iPlayerList=getReserve();

        HashMap<HandSlots,Column> iHandColumnMap=new HashMap<HandSlots,Column>();
        Vector<HandSlots>         iHands=new Vector<HandSlots>();
        
        for (Column c: iColumns) if (c.getState() == ColumnState.Active) {
            Card        k1=c.get(0).getCard();
            Card        k2=c.get(1).getCard();

            // Every active column must hold both hole cards before a calculation can start.
            if ((k1 == null) || (k2 == null)) throw new IllegalArgumentException(errorMessage);
            
            HandSlots   h= new HandSlots(7, new Card[]{k1, k2});
            
            // The map finds the column again from its hand when shares are written back; iHands
            // keeps the order that the iResults and iHandRanks indexes follow.
            iHandColumnMap.put(h, c);
            iHands.add(h);
        }
        
        int iHandCount=iHands.size();
        double iHandRanks[]=new double[iHandCount];

        Vector<Card>    kFlop = new Vector<Card>();
        int             iSlots=iPlayerList.size();
        for (int j=0; j<iSlots; j++) {
            Card q = iPlayerList.get(j).getCard();


            // Empty reserve slots are skipped, so kKnown holds only the cards already dealt and
            // iSlots minus their count is the number to derive.
            if (q != null) kFlop.add(q);
        }
        
        Card[]             kKnown=kFlop.toArray(new Card[kFlop.size()]);
        HandSlots          iFlop=new HandSlots(iSlots, kKnown);

        //
        // How many cards do we have to still derive?
        //
        
        int             iPresent=kKnown.length;
        // For example, five slots with three cards already known leave iDerive at 2, so each
        // combination picks two cards from iDeck.
        int             iDerive=iSlots - iPresent;

        //
        // Initialize to prepare
        //
        HandEvaluator evaluator = new HandEvaluator();
        
        CombinationIterator
                ci=new CombinationIterator(
                iDeck.length,
                iDerive
        );
        Card[] kCheck=new Card[iDerive];

        // The total is read once up front and later used as the divisor for every share.
        int iIterations=ci.getTotal().intValue();

        int iResults[]=new int[iHandCount];

        for (int j=0; j<iHandCount; j++) iHandRanks[j]=0.0;

        int                     iCount=0,
                                iMax=0,
                                i=0;
        double                  iValue=0.0;

        while (ci.hasNext()) {
            // iMax is reset for each completion so that the winners of one board do not affect the
            // next.
            iMax=0;
            int[]           u=ci.next();

            for (int j = 0; j < iDerive; j++) kCheck[j] = iDeck[u[j]];
            // The chosen cards replace the unknown part of the board on every pass, reusing the
            // same HandSlots and kCheck array.
            iFlop.setCards(kCheck);
            for (int j = 0; j < iHandCount; j++) {
                Card[]      o = iHands.get(j).getCards();
                Card[]      r = iFlop.getCards();

                // Only r[0] to r[4] are read, so the board must have five slots once it is filled.
                iResults [j] = evaluator.bestFiveCardRank(o[0], o[1], r[0],r[1],r[2],r[3],r[4]);
                if (iResults[j] > iMax) iMax= iResults[j];
            }
            iCount=0;
            for (int j=0; j<iHandCount; j++) if (iResults[j] == iMax) iCount++;
            // Ties split the credit: if three hands are evaluated and two share the top rank, each
            // of those two gets 0.5 and the third gets nothing.
            iValue=1.0 / iCount;
            for (int j=0; j<iHandCount; j++) if (iResults[j] == iMax) iHandRanks[j]+=iValue;
        }
        for (HandSlots h: iHands) {
            // indexOf returns the hand's position in iHands, which is the same index used for
            // iHandRanks.
            i = iHands.indexOf(h);
            Column c=iHandColumnMap.get(h);
            double r=iHandRanks[i];

            // Dividing the summed credit by the iteration count turns it into a per-completion
            // share; a hand that wins outright on every board gets 1.0.
            c.setHighShare(r / iIterations);
        }
        return iIterations;
    }

    private static final String errorMessage ="".intern();
}
