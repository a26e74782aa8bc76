package com.sysaria.tournamentManager.schedule2;

public class RoundRobinScheduler 
{

    private static boolean isOdd(int number)
    {
    	return (number%2>0);
    }

    private static boolean isEven(int number)
    {
        return !isOdd(number);
    }
    
    
    /*
     * Returns the one less than the parameter for numbers that are even.
     * i.e. 3 returns 3, 4 returns 3
     * Basically, it will always return an odd number. 
     */
    public static int toOdd(int number)
    {
    	if (isOdd(number))
    		return number;
    	else 
    		return number-1;
    }
    
    
    public static PairingIndex[] buildSchedule(int rounds, int playerCount)
    {
        if (playerCount%2>0) //odd
            return buildOddSchedule(rounds, playerCount);
        else
            return buildEvenSchedule(rounds, playerCount);
    }

    
    
    /*
     * Some need to sit out...
     * this makes that happen.
     * For example, if there are 3 players, the contests will be:
     * 		0 v 1
     * 		0 v 2
     * 		1 v 2
     * 		but if players were sitting like this:
     * its 		1 v 2
     * bye 		0 v 2
     * bye 		0 v 1
     * and if there were 4 players:
     * 0 v 1	0 v 3
     * 2 v 3 	1 v 2
     * 0 v 2 	0 v 1
     * 1 v 3	2 v 3
     * 0 v 3	1 v 2
     * 1 v 2	0 v 3
     */
    private static int slotIndex(int round, int players)
    {
    	//get even first
    	int min = round/players;
    	int slot = round%players;
    	//odd numbers are ok. for even numbers, add one to them
    	if (isEven(slot))
    		if (slot!=0) slot++;
    	
    	if (slot == 1) //Bye's
    		if (min==0) slot = 3; //rotates, let it be 3. 
    		else slot--;
    	return slot+players*min;
    }
    
    
    /*
     * Builds the schedule for an odd number of players; the rotation pads one seat as a bye.
     */
    private static PairingIndex[] buildOddSchedule(final int rounds, final int playerCount)
    {
    	if (!isOdd(playerCount)) throw new IllegalArgumentException(messages[1]);
    	final int slot = slotIndex(rounds, playerCount); //some folks need a bye now and then
        final PairingIndex[] pairings = allocatePairings(slot, (playerCount + 1) / 2);
        //scheduler setup
        final int minRounds = slot/toOdd(playerCount);
        final int byeRounds = slot%toOdd(playerCount);
        int byeRound = toOdd(playerCount)*minRounds + (byeRounds+1)/2-1; //-1 since all rounds count from 0 to n.
    	Rotation rotation = new Rotation(playerCount);
    	for (int i = 0; i < slot; i++)
    	{
            final PairingIndex pairing = pairings[i];
            {
                final int[] top = rotation.getTop();
                final int[] bottom = rotation.getBottom();
                int counter = 0;
                for (int j:top)
                {
                    pairing.setFirst(counter, j);
                    counter++;
                }
                counter = 0;
                for(int j:bottom)
                {
                    pairing.setSecond(counter, j);
                    counter++;
                }
            }
            rotation.rotate();
        }
    	if (byeRounds>0)
		{
			final int out = (playerCount - byeRounds)/2;
			//mark the last seats of the bye round as empty
			for (int i = 1; i <= out; i++)
			{
				PairingIndex pi = pairings[byeRound];
				int size = pi.size();
				pi.setFirst(size-i, -1);
				pi.setSecond(size-i, -1);
			}
		}
    	return pairings;
    }

    private static PairingIndex[] buildEvenSchedule(int rounds, int playerCount)
    {
    	if (isOdd(playerCount))
    	{
    		throw new IllegalArgumentException(messages[0]);
    	}
    	final PairingIndex[] pairings = allocatePairings(rounds, playerCount / 2);
        Rotation rotation = new Rotation(playerCount);

        for (int i = 0; i < rounds; i++)
        {
            final PairingIndex pairing = pairings[i];
        	{
                final int[] top = rotation.getTop();
                final int[] bottom = rotation.getBottom();
                int counter = 0;
        		for (int j:top)
        		{
        			pairing.setFirst(counter, j);
        			counter++;
        		}
        		counter = 0;
        		for(int j:bottom)
        		{
        			pairing.setSecond(counter, j);
        			counter++;
        		}
        	}
        	rotation.rotate();
        }
        return pairings;
    }

    private static PairingIndex[] allocatePairings(int rounds, int playerCount)
    {
        PairingIndex[] pairings = new PairingIndex[rounds];
        for (int i = 0; i < pairings.length; i++)
        {
            pairings[i] = new PairingIndex(playerCount);
        }
        return pairings;
    }

    private static final String[] messages = new String[]{
        "",
        ""
	};
}
