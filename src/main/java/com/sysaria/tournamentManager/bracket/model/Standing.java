/*
 * Holds one entrant's wins, matches, score, points and seed as given at construction, plus a
 * position and tied flag that start at 0 and false and are written later when a Standings list
 * ranks its entries.
 */
package com.sysaria.tournamentManager.bracket.model;

import java.io.Serializable;

/**
 * Class used to track an individual's ranking among its peers.
 * 
 */
public class Standing implements Serializable {
	public static final long	serialVersionUID	= 1L;
	private String				name;
	private int					wins				= 0;
	private int					position			= 0;
	private int					points				= 0;
	private boolean				tied				= false;
	private int					matches				= 0;
	private double				score				= 0;
	private int					seed				= 0;

	public Standing(final String name, final int seed, final int wins, final int matches, final double score, final int points) {
		this.name = name;
		this.seed = seed;
		this.wins = wins;
		this.matches = matches;
		this.score = score;
		this.points = points;
	}

	/**
	 * Copies the record's values as they are at this moment, so later changes to the record do not
	 * reach this standing; only the seed's number is kept.
	 */
	public Standing(final StandingsRecord record) {
		name = record.getName();
		seed = record.getSeed().getNumber();
		wins = record.getWinCount();
		matches = record.getMatchCount();
		score = record.getScore();
		points = record.getTotalPoints();
	}

	public int getWins() {
		return wins;
	}

	public String getName() {
		return name;
	}

	public int getPosition() {
		return position;
	}

	public int getPoints() {
		return points;
	}

	public int getMatches() {
		return matches;
	}

	public double getScore() {
		return score;
	}

	public int getSeed() {
		return seed;
	}

	public boolean getTied() {
		return tied;
	}

	/**
	 * Set by the ranking passes in Standings, where entries that share a place get the same
	 * position.
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	public void setTied(boolean tied) {
		this.tied = tied;
	}
}
