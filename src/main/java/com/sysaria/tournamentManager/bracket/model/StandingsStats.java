/*
 * Read-only contract for standings tallies: wins, losses, points for and against, and win rate, on
 * top of Ranked.
 */
package com.sysaria.tournamentManager.bracket.model;

import com.sysaria.tournamentManager.model.entry.Ranked;

public interface StandingsStats extends Ranked {
  
  public int getWins();
  public int getPointsFor();
  public int getPointsAgainst();
  public int getLosses();
  public double getWinRate();

}
