/*
 * Serializable copy of one scheduled match: its rank, pairing and label, plus the player name, a
 * seat number and three scores for each slot, held in parallel arrays. From outside the class, a
 * snapshot is built through the package-private constructor taking an AccessMarker, which forwards
 * to the copying constructor.
 */
package com.sysaria.tournamentManager.pairing;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Pairing;

import java.io.Serializable;

public class MatchSnapshot implements Serializable {
  private MatchSnapshot(RoundTable round, int rank) {
    this.competition = round;
    this.rank = 0;
    this.player = null;
    this.rank = rank;
  }
  
  private MatchSnapshot(RoundTable round, XmlScheduleElement match) {
    int loopFlag = Section.LOOP_FLAG;
    this.competition = round;
    this.rank = 0;
    this.player = null;
    // A null match leaves rank 0, pairing null and every array null, so getPlayerCount reports 0.
    if (match == null)
      return; 
    this.rank = match.getRank();
    this.player = match.getPairing();
    this.label = match.getLabel();
    // The arrays are sized by getSlotCount while the loop walks getSlots, so getSlots must yield
    // no more entries than that count.
    int slotCount = match.getSlotCount();
    this.playerNames = new String[slotCount];
    this.seats = new int[slotCount];
    this.primaryScores = new int[slotCount];
    this.secondaryScores = new int[slotCount];
    this.tertiaryScores = new int[slotCount];
    int j = 0;
    for (MatchSlot matchSlot : match.getSlots()) {
      this.playerNames[j] = matchSlot.getPlayerName();
      // Seats are numbered from 1 in slot order rather than taken from the slot.
      this.seats[j] = j + 1;
      this.primaryScores[j] = matchSlot.getPrimaryScore();
      this.secondaryScores[j] = matchSlot.getSecondaryScore();
      this.tertiaryScores[j] = matchSlot.getTertiaryScore();
      j++;
      if (loopFlag != 0)
        break; 
    } 
  }
  
  public int getPlayerCount() {
    return (this.playerNames == null) ? 0 : this.playerNames.length;
  }
  
  public int getRank() {
    return this.rank;
  }
  
  public String getLabel() {
    return this.label;
  }
  
  public Pairing getPairing() {
    return this.player;
  }
  
  /**
   * Getters return the snapshot's own arrays, so changes a caller makes show in the snapshot.
   */
  public String[] getPlayerNames() {
    return this.playerNames;
  }
  
  public int[] getSeats() {
    return this.seats;
  }
  
  public int[] getPrimaryScores() {
    return this.primaryScores;
  }
  
  public int[] getSecondaryScores() {
    return this.secondaryScores;
  }
  
  public int[] getTertiaryScores() {
    return this.tertiaryScores;
  }
  
  MatchSnapshot(RoundTable round, XmlScheduleElement match, AccessMarker marker) {
    this(round, match);
  }
  
  public static final long serialVersionUID = 1L;
  
  final RoundTable competition;
  
  private int rank = 0;
  
  private Pairing player = null;
  
  private String label;
  
  private String[] playerNames;
  
  private int[] seats;
  
  private int[] primaryScores;
  
  private int[] secondaryScores;
  
  private int[] tertiaryScores;
}
