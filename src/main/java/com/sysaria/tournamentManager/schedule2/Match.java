package com.sysaria.tournamentManager.schedule2;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.bracket.model.MatchResult;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Pairing;

import java.io.Serializable;

/**
 * Represents a match as it appears in the schedule.
 */
public class Match
implements Serializable
{
	/** Serialization version.	*/
	public static final long serialVersionUID = 1L;

	/**
	 * The round in which the match took place.
	 */
	private int roundIndex;

	/** The games in the match.	*/
	private MatchResult[] games;

	/** The pairing of the players who took part in the match.	*/
	private Pairing sides;

	/** Mnemonic label for the match.	*/
	private String label;

	/** The match winner.	*/
	private MatchResult winner;

	/** Where it was scheduled.	*/
	private String venue;

	/** When it was scheduled.	*/
	private int startMinute;

	/** How long it was scheduled for.	*/
	private int durationMinutes;

	/** The court in which it was scheduled.	*/
	private int courtNumber;

	/** When the replay was scheduled.	*/
	private int replayStartMinute;

	/** How long the replay was scheduled for.	*/
	private int replayDurationMinutes;

	/** The court in which the replay was scheduled.	*/
	private int replayCourtNumber;

	/** Where the replay was scheduled.	*/
	private String replayVenue;

	/** The schedule.  */
	final Schedule schedule;

	/**
	 * Accessor for the startMinute property.
	 * @return The value of startMinute.
	 */
	public int getStartMinute()
	{
		return startMinute;
	}

	/**
	 * Accessor for the durationMinutes property.
	 * @return The value of durationMinutes.
	 */
	public int getDurationMinutes()
	{
		return durationMinutes;
	}

	/**
	 * Accessor for the courtNumber property.
	 * @return The value of courtNumber.
	 */
	public int getCourtNumber()
	{
		return courtNumber;
	}

	/**
	 * Accessor for the replayStartMinute property.
	 * @return The value of replayStartMinute.
	 */
	public int getReplayStartMinute()
	{
		return replayStartMinute;
	}

	/**
	 * Accessor for the replayDurationMinutes property.
	 * @return The value of replayDurationMinutes.
	 */
	public int getReplayDurationMinutes()
	{
		return replayDurationMinutes;
	}

	/**
	 * Accessor for the replayCourtNumber property.
	 * @return The value of replayCourtNumber.
	 */
	public int getReplayCourtNumber()
	{
		return replayCourtNumber;
	}

	/**
	 * Creates a Match instance.  This constructor is used when no source is
	 * used to populate the match.
	 *
	 * @param owner   The schedule.
	 * @param roundIndex The round index.
	 */
	private Match(final Schedule owner,
	              final int      roundIndex)
	{
		schedule   = owner;
		this.roundIndex = 0;
		sides = null;

		this.roundIndex = roundIndex;
	}

	/**
	 * Creates a Match instance from specified source.
	 *
	 * @param owner   The schedule.
	 * @param source  The source of the match information.  If this is null,
	 *                a non-functional instance is created.
	 */
	Match(final Schedule    owner,
	      final MatchSource source)
	{
		final int stopEarly = Settings.stopEarly;

		schedule   = owner;
		roundIndex = 0;
		sides      = null;

		if (source == null)
		{
			return;
		}

		roundIndex = source.getRoundIndex();
		sides      = source.getSides();

		//
		// Now copy the games.  The source numbers them from 1.
		//
		final int gamesCount = source.getGameCount();
		games = new MatchResult[source.getGameCount()];
		for (int i = 0; i < gamesCount; i++)
		{
			games[i] = source.getGame(i + 1);

			if (stopEarly != 0)
			{
				break;
			}
		}

		label  = source.getLabel();
		winner = source.getWinner();

		//
		// Now the scheduled slots of the match and its replay.
		//
		final MatchSlot slot1 = source.getSlot(1);
		if (slot1 != null)
		{
			venue           = slot1.getVenue();

			startMinute     = slot1.getStartMinute();
			durationMinutes = slot1.getDurationMinutes();
			courtNumber     = slot1.getCourtNumber();
		}

		final MatchSlot slot2 = source.getSlot(2);
		if (slot2 != null)
		{
			replayVenue           = slot2.getVenue();

			replayStartMinute     = slot2.getStartMinute();
			replayDurationMinutes = slot2.getDurationMinutes();
			replayCourtNumber     = slot2.getCourtNumber();
		}
	}

	/**
	 * Accessor for the winner property.
	 * @return The value of winner.
	 */
	public MatchResult getWinner()
	{
		return winner;
	}

	/**
	 * Accessor for the venue property.
	 * @return The value of venue.
	 */
	public String getVenue()
	{
		return venue;
	}

	/**
	 * Accessor for the replayVenue property.
	 * @return The value of replayVenue.
	 */
	public String getReplayVenue()
	{
		return replayVenue;
	}

	/**
	 * Accessor for the roundIndex property.
	 * @return The value of roundIndex.
	 */
	public int getRoundIndex()
	{
		return roundIndex;
	}

	/**
	 * Accessor for the games property.
	 * @return The value of games.
	 */
	public MatchResult[] getGames()
	{
		return games;
	}

	/**
	 * Accessor for the sides property.
	 * @return The value of sides.
	 */
	public Pairing getSides()
	{
		return sides;
	}

	/**
	 * Accessor for the label property.
	 * @return The value of label.
	 */
	public String getLabel()
	{
		return label;
	}
}
