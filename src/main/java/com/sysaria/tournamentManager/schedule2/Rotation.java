package com.sysaria.tournamentManager.schedule2;

/*
 * This class represents a rotation for a round of games for a round robin tournament.
 * It is used to create a round robin schedule.
 * To use:
 * Construct it with the number of players in the tourney (@code size), read getTop() and getBottom()
 * for the pairings of the current round, and invoke rotate() to advance to the next round.
 */
public class Rotation {
    private int slots[];
    private int size;
    private int half;
    private int top[]; //top row pairings
    private int bottom[]; //bottom row pairings
    private int round = 1;
    public static final int NO_PLAYER = 0xffffffff;
    private boolean padded = false;
    private int playerCount = 0;
    private static final String header ="";


    public Rotation(int size)
    {
        playerCount = size + size%2;
        this.size = size;

        if (size%2 > 0) //odd number of slots - use last slot as BYE
            this.size++;

        half =  this.size/2;
        top = new int[half];
        bottom = new int[half];

        slots = new int[this.size];
        {
            for (int i = 0; i< this.size;i++)
            {
                slots[i] = i;
            }
            if (this.size!=size) //if the original size is even, no need to pad
            {
                slots[slots.length-1] = NO_PLAYER;
                padded = true;
            }
        }
        split();
    }
    
    //get the # of players needed by this rotation.
    public int getPlayerCount() {return playerCount;}

    //splits list of slots into 2 rows
    private void split()
    {
        for (int i = 0;i<slots.length;i++)
        {
            int slot = slots[i];
            //fill the top row left to right, then the bottom row right to left.
            if (i<half) top[i] = slot;
            else bottom[size-i-1] = slot;
        }
    }

    
    public void rotate()
    {
        if (half<2) return; //Don't rotate. Don't split. Note: If you wanted to use this for the last rotation, split() must be called.
        if (padded)
        {
            //the padding slot at the end stays in its seat, and all the others rotate
            int first = slots[0];
            for (int i =0 ;i<slots.length-2;i++)
            {
                slots[i] = slots[i+1];
            }
            slots[slots.length-2] = first;

        }
        else
        {
            //allow the first player to remain in his seat, and rotate all the others
            int first = slots[1];
            for (int i =1;i<slots.length-1;i++)
            {
                slots[i] = slots[i+1];
            }
            slots[slots.length-1] = first;
        }

        split();
        round++;
    }

    public int[] getTop()
    {
        return top;
    }

    public int[] getBottom() {
        return bottom;
    }

    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append(header+ round+"\n");
        for (int i=0;i<half;i++)
        {
            buffer.append(top[i]+""+bottom[i] +"\n");
        }
        return buffer.toString();
    }

    public int getRound() {
        return round;
    }
}
