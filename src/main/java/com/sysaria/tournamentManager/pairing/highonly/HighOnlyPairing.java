/*
 * Computes each active column's high-hand equity by trying every possible deal. calculate gathers
 * the four-card hand of every active column and counts the reserve slots still without a card. It
 * then enumerates every combination of that many cards from the active cards, ranks each hand
 * against the deal and splits each deal's win equally among tied hands. The sums are divided by
 * the number of deals and stored as each column's high share, and that number is returned.
 */
package com.sysaria.tournamentManager.pairing.highonly;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.poker.Board;
import com.sysaria.tournamentManager.poker.Card;
import com.sysaria.tournamentManager.poker.Column;
import com.sysaria.tournamentManager.poker.ColumnState;
import com.sysaria.tournamentManager.poker.CombinationIterator;
import com.sysaria.tournamentManager.poker.HandEvaluator;
import com.sysaria.tournamentManager.poker.HandSlots;
import com.sysaria.tournamentManager.poker.PairingMethod;
import com.sysaria.tournamentManager.poker.PlayerList;

import java.util.Vector;

public class HighOnlyPairing extends Board
	{
	private static final String errorMessage;

	public HighOnlyPairing(int columnCount, int activeColumnCount)
		{
		super(5, columnCount, 4, activeColumnCount, PairingMethod.HighOnly);
		}//HighOnlyPairing()

	@Override
	protected int calculate()
		{
		HandEvaluator evaluator;
		Vector<HandSlots> handListBuilder= new Vector<HandSlots>();
		Column[] columnList= getColumns();
		for (int i= 0; i < columnList.length; ++i)
			{
			Column c= columnList[i];
			// Only active columns take part; the column index is kept in HandSlots so results can
			// be written back to the right column at the end.
			if (c.getState() == ColumnState.Active)
				{
				Card[] cards= new Card[4];
				cards[0]= c.get(0).getCard();
				cards[1]= c.get(1).getCard();
				cards[2]= c.get(2).getCard();
				cards[3]= c.get(3).getCard();
				// Every active column needs all four slots filled; one empty slot aborts the whole
				// calculation with IllegalArgumentException.
				for (int j= 0; j < cards.length; ++j)
					{
					if (cards[j] == null) throw new IllegalArgumentException(errorMessage);
					}//for all cards in slots
				handListBuilder.add(new HandSlots(i, 4, cards));
				}//if column is active
			if (HighOnlyApp.launchCount != 0)
				{
				Settings.toggled= !Settings.toggled;
				break;
				}//if launchCount set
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
			if (HighOnlyApp.launchCount != 0) break;
			}//for all cards in reserve
		Card[] deadDealList;
		deadDealList= deadDealListBuilder.toArray(new Card[deadDealListBuilder.size()]);
		HandSlots deadDeal= new HandSlots(0, reserveCount, deadDealList);
		// Reserve slots that already hold a card stay fixed; the empty ones are the cards still to
		// deal. For example, a reserve of 5 with 3 cards placed gives dealCardCount 2.
		int dealCardCount= reserveCount - deadDealList.length;
		evaluator= new HandEvaluator();
		CombinationIterator iterator;
		// Enumerates every choice of dealCardCount indices out of boardCardCount; 44 cards choose
		// 2 gives 946 deals, which becomes limit.
		iterator= new CombinationIterator(boardCardCount, dealCardCount);
		int limit= iterator.getTotal().intValue();
		int[] score= new int[handCount];
		double[] equity= new double[handCount];
		for (int i= 0; i < equity.length; ++i)
			{
			equity[i]= 0;
			if (HighOnlyApp.launchCount != 0) break;
			}//for all hands, init equity
		Card[] dealList= new Card[dealCardCount];
		int m;
		int hi;
		int tieCount;
		double signal;
		m= 0;
		hi= 0;
		tieCount= 0;
		double s;
		while (iterator.hasNext())
			{
			// Each index from the iterator selects an active card, and dealList is reused for
			// every deal.
			int[] slotList= iterator.next();
			for (int i= 0; i < slotList.length; ++i)
				{
				dealList[i]= boardCardList[slotList[i]];
				if (HighOnlyApp.launchCount != 0) break;
				}//for each card drawn from the deck
			// deadDeal is reused for each combination and is reset before it receives this deal.
			deadDeal.clear();
			deadDeal.setCards(dealList);
			// hi is reset for each deal and ends as the best rank any hand reached.
			hi= 0;
			for (int i= 0; i < handCount; ++i)
				{
				m= evaluator.bestHoldemRank(handList[i].getCards(), deadDeal.getCards());
				score[i]= m;
				if (m > hi) hi= m;
				if (HighOnlyApp.launchCount != 0) break;
				}//for all hands find highest
			tieCount= 0;
			for (int i= 0; i < handCount; ++i)
				{
				if (score[i] == hi) ++tieCount;
				if (HighOnlyApp.launchCount != 0) break;
				}//for all hands and find ties
			// Each deal is worth one unit, split among the hands tied for best; two hands tied at
			// the top each get 0.5.
			s= 1.0 / tieCount;
			for (int i= 0; i < handCount; ++i)
				{
				if (score[i] == hi) equity[i]+= s;
				if (HighOnlyApp.launchCount != 0) break;
				}//for all hands and add parts of the signal
			if (HighOnlyApp.launchCount != 0) break;
			}//while there are more iterations
		for (int i= 0; i < handCount; ++i)
			{
			// Dividing by limit turns summed wins into a fraction. A hand that wins 473 of 946
			// deals outright and ties two ways in 10 more gets (473 + 5) / 946, about 0.505.
			columnList[handList[i].getColumnIndex()].setHighShare(equity[i] / limit);
			if (HighOnlyApp.launchCount != 0) break;
			}//for all hands and set equity
		// Returns the number of deals enumerated.
		return limit;
		}//calculate()

	/**
	 * Builds errorMessage by XORing each character with one of five keys chosen by its position
	 * modulo 5.
	 */
	static
		{
		String s= "";
		char[] buffer= s.toCharArray();
		for (int i= 0; i < buffer.length; ++i)
			{
			switch (i % 5)
				{
				case 0:
					buffer[i]= (char)(buffer[i] ^ '[');
					break;
				case 1:
					buffer[i]= (char)(buffer[i] ^ 'B');
					break;
				case 2:
					buffer[i]= (char)(buffer[i] ^ ':');
					break;
				case 3:
					buffer[i]= (char)(buffer[i] ^ '\u0013');
					break;
				default:
					buffer[i]= (char)(buffer[i] ^ ':');
				}//switch i 0..4
			}//for all characters
		errorMessage= new String(buffer).intern();
		}//static
	}//class HighOnlyPairing
