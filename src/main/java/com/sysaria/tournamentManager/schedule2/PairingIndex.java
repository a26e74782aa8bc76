package com.sysaria.tournamentManager.schedule2;

import com.sysaria.tournamentManager.Settings;

/**
 * Holds the index values of the first and second slots of a pairing.
 */
public class PairingIndex
{
	/** Value indicating no index.	*/
	public static final int NONE = -1;
	
	/** The first slots.	*/
	public int[] firstSlots;
	
	/** The second slots.	*/
	public int[] secondSlots;
	
	/**
	 * Creates a PairingIndex instance.
	 * @param size The size.
	 */
	public PairingIndex(final int size)
	{
		final int stopEarly = Settings.stopEarly;
		
		firstSlots  = new int[size];
		secondSlots = new int[size];
		
		for (int i = 0; i < size; i++)
		{
			firstSlots [i] = NONE;
			secondSlots[i] = NONE;
			
			if (stopEarly != 0)
			{
				break;
			}
		}
	}
	
	/**
	 * Sets first slot index value.
	 * @param index The index.
	 * @param value The value.
	 */
	public void setFirst(final int index, final int value)
    {
	    firstSlots[index] = value;
    }
	
	/**
	 * Sets second slot index value.
	 * @param index The index.
	 * @param value The value.
	 */
	public void setSecond(final int index, final int value)
	{
	    secondSlots[index] = value;
    }

	/**
	 * Returns value of first slot at specified index.
	 * @param  index The index.
	 * @return The value.
	 */
	public int getFirst(final int index)
    {
	    return firstSlots[index];
    }

	/**
	 * Returns value of second slot at specified index.
	 * @param  index The index.
	 * @return The value.
	 */
	public int getSecond(final int index)
    {
	    return secondSlots[index];
    }

	/**
	 * Returns the size of the pairing.
	 * @return the result.
	 */
	public int size()
	{
		return firstSlots.length;
	}
}
