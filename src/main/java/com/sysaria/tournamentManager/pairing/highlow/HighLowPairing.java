package com.sysaria.tournamentManager.pairing.highlow;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.poker.Board;
import com.sysaria.tournamentManager.poker.Card;
import com.sysaria.tournamentManager.poker.Column;
import com.sysaria.tournamentManager.poker.ColumnState;
import com.sysaria.tournamentManager.poker.CombinationIterator;
import com.sysaria.tournamentManager.poker.HandEvaluator;
import com.sysaria.tournamentManager.poker.HandMatchup;
import com.sysaria.tournamentManager.poker.HandSlots;
import com.sysaria.tournamentManager.poker.PairingMethod;
import com.sysaria.tournamentManager.poker.PlayerList;

import java.util.Vector;

public class HighLowPairing extends Board
	{
	private static final String errorMessage;

	public HighLowPairing(int columnCount, int activeColumnCount)
		{
		super(5, columnCount, 4, activeColumnCount, PairingMethod.HighLow);
		}//HighLowPairing()

	@Override
	protected int calculate()
		{
		HandEvaluator high;
		HandMatchup low;
		Vector<HandSlots> handListBuilder= new Vector<HandSlots>();
		Column[] columnList= getColumns();
		for (int i= 0; i < columnList.length; ++i)
			{
			Column c= columnList[i];
			if (c.getState() == ColumnState.Active)
				{
				Card[] cards= new Card[4];
				cards[0]= c.get(0).getCard();
				cards[1]= c.get(1).getCard();
				cards[2]= c.get(2).getCard();
				cards[3]= c.get(3).getCard();
				for (int j= 0; j < cards.length; ++j)
					{
					if (cards[j] == null) throw new IllegalArgumentException(errorMessage);
					}//for all cards in slots
				handListBuilder.add(new HandSlots(i, 4, cards));
				}//if column is active
			if (HighLowApp.launchFlag)
				{
				Settings.toggled= !Settings.toggled;
				break;
				}//if launchFlag set
			}//for all columns
		HandSlots[] handList= handListBuilder.toArray(new HandSlots[handListBuilder.size()]);
		int handCount= handList.length;
		Card[] boardCardList= getActiveCards();
		int boardCardCount= boardCardList.length;
		PlayerList reserveList= getReserve();
		Vector<Card> deadDealListBuilder= new Vector<Card>();
		int reserveCount= reserveList.size();
		for (int i= 0; i < reserveCount; ++i)
			{
			Card c= reserveList.get(i).getCard();
			if (c != null) deadDealListBuilder.add(c);
			if (HighLowApp.launchFlag) break;
			}//for all cards in reserve
		Card[] deadDealList;
		deadDealList= deadDealListBuilder.toArray(new Card[deadDealListBuilder.size()]);
		HandSlots deadDeal= new HandSlots(0, reserveCount, deadDealList);
		int dealCardCount= reserveCount - deadDealList.length;
		high= new HandEvaluator();
		low= new HandMatchup();
		CombinationIterator iterator;
		iterator= new CombinationIterator(boardCardCount, dealCardCount);
		int limit= iterator.getTotal().intValue();
		int[] highScore= new int[handCount];
		int[] lowScore= new int[handCount];
		double[] highShare= new double[handCount];
		double[] lowShare= new double[handCount];
		double[] scoopShare= new double[handCount];
		for (int i= 0; i < handCount; ++i)
			{
			highShare[i]= 0.0;
			lowShare[i]= 0.0;
			scoopShare[i]= 0.0;
			if (HighLowApp.launchFlag) break;
			}//for all hands, init equity
		Card[] dealList= new Card[dealCardCount];
		int m;
		int hi;
		int lo;
		int highTieCount;
		int lowTieCount;
		double signal;
		m= 0;
		hi= 0;
		lo= 0;
		highTieCount= 0;
		lowTieCount= 0;
		double high_signal;
		double low_signal;
		high_signal= 0;
		low_signal= 0;
		while (iterator.hasNext())
			{
			int[] slotList= iterator.next();
			for (int i= 0; i < slotList.length; ++i)
				{
				dealList[i]= boardCardList[slotList[i]];
				if (HighLowApp.launchFlag) break;
				}//for each card drawn from the deck
			deadDeal.clear();
			deadDeal.setCards(dealList);
			hi= 0;
			lo= 0;
			for (int i= 0; i < handCount; ++i)
				{
				m= high.bestHoldemRank(handList[i].getCards(), deadDeal.getCards());
				highScore[i]= m;
				m= low.bestMatchup(handList[i].getCards(), deadDeal.getCards());
				lowScore[i]= m;
				if (highScore[i] > hi) hi= highScore[i];
				if (lowScore[i] > lo) lo= lowScore[i];
				if (HighLowApp.launchFlag) break;
				}//for all hands 
			highTieCount= 0;
			lowTieCount= 0;
			for (int i= 0; i < handCount; ++i)
				{
				if (highScore[i] == hi) ++highTieCount;
				if (lowScore[i] == lo) ++lowTieCount;
				if (HighLowApp.launchFlag) break;
				}//for all hands and find ties
			high_signal= 1.0 / highTieCount;
			low_signal= (lo != 0) ? 1.0 / lowTieCount : high_signal;
			for (int i= 0; i < handCount; ++i)
				{
				if (highScore[i] == hi) highShare[i]+= high_signal;
				if ((lowScore[i] == lo) && (lo != 0)) lowShare[i]+= low_signal;
				if ((highScore[i] == hi) && (lowScore[i] == lo))
					{
					scoopShare[i]+= (high_signal + low_signal) / 2.0;
					}//if signal to scoop
				if (HighLowApp.launchFlag) break;
				}//for all hands and share high and low signals
			if (HighLowApp.launchFlag) break;
			}//while there are more iterations
		for (int i= 0; i < handCount; ++i)
			{
			Column column= columnList[handList[i].getColumnIndex()];
			column.setHighShare(highShare[i] / limit);
			column.setLowShare(lowShare[i] / limit);
			column.setScoopShare(scoopShare[i] / limit);
			if (HighLowApp.launchFlag) break;
			}//for all hands and set shares
		return limit;
		}//calculate()

	static
		{
		String s= "";
		char[] buffer= s.toCharArray();
		for (int i= 0; i < buffer.length; ++i)
			{
			switch (i % 5)
				{
				case 0:
					buffer[i]= (char)(buffer[i] ^ '\u0001');
					break;
				case 1:
					buffer[i]= (char)(buffer[i] ^ ':');
					break;
				case 2:
					buffer[i]= (char)(buffer[i] ^ 'i');
					break;
				case 3:
					buffer[i]= (char)(buffer[i] ^ '#');
					break;
				default:
					buffer[i]= (char)(buffer[i] ^ ']');
				}//switch i 0..4
			}//for all characters
		errorMessage= new String(buffer).intern();
		}//static
	}//class HighLowPairing
