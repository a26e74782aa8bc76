package com.sysaria.tournamentManager.schedule2;

import com.sysaria.tournamentManager.Settings;
import java.io.Serializable;
import java.util.Vector;

/**
 * Represents a round shown in the schedule.
 */
public class Round
implements Serializable
{
	/** Serialization version.	*/
	public static final long serialVersionUID = 1L;

	/** The schedule.  */
	final Schedule schedule;

	/** The round number.	*/
	private int number;

	/** The round matches.	*/
	private Vector<Match> matches;

	/**
	 * Accessor for the number property.
	 * @return The value of number.
	 */
	public int getNumber()
	{
		return number;
	}

	/**
	 * Accessor for the matches property.
	 * @return The value of matches.
	 */
	public Vector<Match> getMatches()
	{
		return matches;
	}

	/**
	 * Creates a Round instance.  This constructor is used when no pairing is
	 * used to populate the round.
	 *
	 * @param owner   The schedule
	 * @param number  The round number
	 */
	private Round(final Schedule owner,
	              final int      number)
	{
		this.schedule = owner;
		this.number   = 0;
		matches       = new Vector<>();

		this.number = number;
	}

	/**
	 * Creates a Round instance.
	 *
	 * @param owner   The schedule
	 * @param source  The source of the pairings.  If this is null,
	 *                a non-functional instance is created.
	 */
	Round(final Schedule      owner,
	      final RoundPairings source)
	{
		final int stopEarly = Settings.stopEarly;

		this.schedule = owner;
		number        = 0;
		matches       = new Vector<>();

		if (source == null)
		{
			return;
		}

		number = source.getNumber();

		for (final MatchSource matchSource : source.getMatchSources())
		{
			matches.add(new Match(owner, matchSource));

			if (stopEarly != 0)
			{
				break;
			}
		}
	}

	/**
	 * Returns number of matches in round.
	 *
	 * @return the result.
	 */
	public int size()
	{
		return matches.size();
	}
}
