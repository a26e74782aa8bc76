package com.sysaria.tournamentManager.pairing;

import com.sysaria.tournamentManager.bracket.model.Standing;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.Standings;

import java.io.Serializable;
import java.util.Vector;

/**
 * Holds the round snapshots and standings of the pairings.
 */
public class RoundTable
extends Standings
implements Serializable
{
	/** Version information.   */
	public static final long serialVersionUID = 1L;

	/** Singleton instance.	*/
	private static RoundTable instance;

	/** Round information.	*/
	private Vector<RoundSnapshot> rounds = new Vector<>();

	/** Round number. */
	private int currentRound = 0;

	/** Text used for toString() call on this instance.	*/
	private static final String TO_STRING_TEXT;

	static
	{
		String s = "";
		char[] characters;

		characters = s.toCharArray();

		for (int i = 0, size = characters.length; i < size; i++)
		{
			int xorVal = 29;

			switch (i % 5)
			{
			    case 0:
				    xorVal = 37;
				    break;

			    case 1:
				    xorVal = 121;
				    break;

			    case 2:
				    xorVal = 61;
				    break;

			    case 3:
				    xorVal = 84;
				    break;
			}

			characters[i] ^= xorVal;
		}

		TO_STRING_TEXT = new String(characters).intern();
	}

	/**
	 * Returns the round snapshots.
	 * @return the result.
	 */
	public Vector<RoundSnapshot> getRounds()
	{
		return rounds;
	}

	/**
	 * Create a RoundTable instance.
	 */
	private RoundTable()
    {
    }

	/**
	 * Accessor for the current round property.
	 * @return The value of current round.
	 */
	public int getCurrentRound()
    {
	    return currentRound;
    }

	/**
	 * Create a RoundTable instance.
	 * @param source The source of the data.
	 */
	public RoundTable(final Bracket source)
    {
	    final int stopEarly = Section.LOOP_FLAG;

	    if (source == null)
	    {
	    	return;
	    }

	    for (final Section roundSource : source.getSections())
	    {
		    final RoundSnapshot snapshot = new RoundSnapshot(this, roundSource, null);

		    if (roundSource.isCurrent())
		    {
		    	setRank(roundSource.getRank());
		    	currentRound = roundSource.getRoundIndex();
		    }

		    rounds.add(snapshot);

		    if (stopEarly != 0)
		    {
		    	break;
		    }
	    }

	    for (final StandingsRecord record: source.getStandings())
	    {
	    	addEntry(new Standing(record));

		    if (stopEarly != 0)
		    {
		    	break;
		    }
	    }

	    super.rankByWins();
    }

	/**
	 * Returns max number of matches in a particular range of rounds.
	 * @param startRound The starting round.
	 * @param endRound   The ending round.
	 * @return           the result.
	 */
	@Override
	public int mostMatches(final int startRound,
	                   final int endRound)
	{
		final int stopEarly = Section.LOOP_FLAG;

		int result = 0;

		for (final RoundSnapshot round : rounds)
		{
			final int roundNumber = round.getRoundIndex();

			if (roundNumber >= startRound &&
			    roundNumber <= endRound)
			{
				final int count = round.getMatchCount();

				if (count > result)
				{
					result = count;
				}
			}

			if (stopEarly != 0)
			{
				break;
			}
		}

		return result;
	}

	/**
	 * Returns the number of rounds.
	 * @return the result.
	 */
    @Override
	public int getSize()
	{
		return rounds.size();
	}

	/**
	 * Retrieves the singleton instance of this class.  If there is no preexisting
	 * instance of this class, a new instance is created.
	 *
	 * @return the singleton instance.
	 */
	public static synchronized RoundTable getInstance()
	{
		if (instance == null)
		{
			instance = create();
		}

		return instance;
	}

    /**
     * Returns printable string for the round table.
     * @return the result.
     */
    @Override
    public String toString()
    {
	    return TO_STRING_TEXT;
    }

    /**
	 * Creates an empty instance of RoundTable.
	 */
	private static RoundTable create()
	{
		return new RoundTable();
	}
}
