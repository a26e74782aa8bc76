/*
 * Integer-encoded twin of the probability calculator, sharing win credit among active hands over
 * every completion of the board. Active and board cards are converted once to ints, hole cards go
 * into seven-slot Hands, and the board becomes a Hand whose free tail is refilled per combination.
 * Each completion is ranked with HandEvaluator.bestRank. The top rank's credit is split evenly
 * among tied hands, and each column receives its total divided by the iteration count.
 */
package com.sysaria.tournamentManager.ranking;

import com.sysaria.tournamentManager.poker.Board;
import com.sysaria.tournamentManager.poker.Card;
import com.sysaria.tournamentManager.poker.Column;
import com.sysaria.tournamentManager.poker.ColumnState;
import com.sysaria.tournamentManager.poker.CombinationIterator;
import com.sysaria.tournamentManager.poker.PairingMethod;
import com.sysaria.tournamentManager.poker.PlayerList;

import java.util.HashMap;
import java.util.Vector;

public class RankingCalculator extends Board {
    public RankingCalculator(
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
        Column[]   iColumns=getColumns();
        Card       kFreeCards[]=getActiveCards();

        // Encoding the pool once keeps the inner loop to int copies.
        int[] f=new int[kFreeCards.length];

        for (int i=0; i<kFreeCards.length; i++)
            f[i]= kFreeCards[i].getEncoded();

        PlayerList              iPlayerList=getReserve();

        HashMap<Hand,Column>    iHandColumnMap=new HashMap<Hand,Column>();
        Vector<Hand>            iHands=new Vector<Hand>();

        for (Column c: iColumns) if (c.getState() == ColumnState.Active) {
            Card        s1=c.get(0).getCard();
            Card        s2=c.get(1).getCard();

            if ((s1 == null) || (s2 == null))
                throw new IllegalArgumentException(errorMessage);

            // Seven slots with two known cards; only the first two entries are read when ranking.
            Hand h= new Hand(
                    7,
                    s1.getEncoded(), s2.getEncoded());

            iHandColumnMap.put(h,c);

            iHands.add(h);
        }

        int iHandCount=iHands.size();
        double iHandRanks[]=new double[iHandCount];

        Vector<Card>    kFlop=new Vector<Card>();
        Card            p;
        int             iSlots=iPlayerList.size();

        for (int j=0; j<iSlots; j++) {
            p=iPlayerList.get(j).getCard();

            if (p != null) kFlop.add(p);
        }

        int[]           kKnown=new int[kFlop.size()];

        for (int j=0; j<kFlop.size(); j++) kKnown[j]= kFlop.get(j).getEncoded();

        // The board hand has iSlots slots with the known cards first, so its free count equals
        // iDerive, which is the length setKnown requires.
        Hand iFlop=new Hand(iSlots, kKnown);

        //
        // How many cards do we have to still derive?
        //
        int           iPresent=kKnown.length;
        int           iDerive=iSlots - iPresent;
        //
        // Initialize to prepare
        //
        HandEvaluator evaluator = new HandEvaluator();

        CombinationIterator ci=
                new CombinationIterator(f.length, iDerive);

        int[] s=new int[iDerive];

        int iIterations=ci.getTotal().intValue();

        int[]       iResults=new int[iHandCount];

        for (int j=0; j<iHandCount; j++)
            iHandRanks[j]=0.0;

        int                                                   iCount=0, iMax=0, i=0;
        double iValue=0.0;

        while (ci.hasNext()) {
            iMax=0;

            int[]           u=ci.next();

            // This reuses i as the copy index; it is overwritten again when shares are written
            // back.
            for (i=0; i<iDerive; i++) s[i] = f[u[i]];

            // This overwrites only the free tail, so known board cards stay in place across
            // combinations.
            iFlop.setKnown(s);

            //
            // Evaluate for this set the rank of every player hand
            //
            for (int j=0; j<iHandCount; j++) {
                int[]           o=iHands.get(j).getCards();
                int[]           r=iFlop.getCards();

                // Seven cards are passed, so bestRank compares 21 five-card subsets; r[4] requires
                // a board of at least five slots.
                iResults[j]= evaluator.bestRank(
                        o[0], o[1], r[0],r[1],r[2],r[3],r[4]);
                if (iResults[j] > iMax) iMax= iResults[j];
            }

            iCount=0;

            for (int j=0; j<iHandCount; j++)
                if (iResults[j] == iMax) iCount++;

            // With two hands tied on top, each adds 0.5 for this completion.
            iValue=1.0 / iCount;
            for (int j=0; j<iHandCount; j++) {
                if (iResults[j] == iMax) iHandRanks[j]+=iValue;
            }
        }
        for (Hand h: iHands) {
            // indexOf gives the hand's position, which matches its iHandRanks entry.
            i=iHands.indexOf(h);
           Column c= iHandColumnMap.get(h);
            double r=iHandRanks[i];

            // A hand that ties with one other on every completion ends with a share of 0.5.
            c.setHighShare(r / iIterations);
        }
        return iIterations;
    }

    private static final String errorMessage="".intern();
}
