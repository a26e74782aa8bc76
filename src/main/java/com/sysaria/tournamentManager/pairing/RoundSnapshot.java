/*
 * Serializable copy of one bracket section: its round index, capacity and seat count, plus a
 * MatchSnapshot for each match in the section's match order. From outside the class, it is built
 * through the package-private constructor that takes an AccessMarker.
 */
package com.sysaria.tournamentManager.pairing;

import java.io.Serializable;
import java.util.Vector;

public class RoundSnapshot implements Serializable {
  public int getCapacity() {
    return this.capacity;
  }
  
  public int getSeatCount() {
    return this.seatCount;
  }
  
  public int getRoundIndex() {
    return this.roundIndex;
  }
  
  /**
   * Returns the live list, so callers who add or remove matches also change getMatchCount.
   */
  public Vector<MatchSnapshot> getMatches() {
    return this.matches;
  }
  
  private RoundSnapshot(RoundTable round, int roundIndex) {
    this.competition = round;
    this.roundIndex = 0;
    this.capacity = 0;
    this.seatCount = 0;
    this.matches = new Vector<MatchSnapshot>();
    this.roundIndex = roundIndex;
  }
  
  private RoundSnapshot(RoundTable round, Section section) {
    int loopFlag = Section.LOOP_FLAG;
    this.competition = round;
    this.roundIndex = 0;
    this.capacity = 0;
    this.seatCount = 0;
    this.matches = new Vector<MatchSnapshot>();
    // A null section yields round 0, zero capacity and seats, and an empty match list rather than
    // null.
    if (section == null)
      return; 
    this.roundIndex = section.getRoundIndex();
    this.capacity = section.getCapacity();
    this.seatCount = section.getSeatCount();
    for (XmlScheduleElement xmlScheduleElement : section.getMatches()) {
      // Each match goes through MatchSnapshot's marker constructor with a null marker, which only
      // selects that overload.
      this.matches.add(new MatchSnapshot(round, xmlScheduleElement, null));
      if (loopFlag != 0)
        break; 
    } 
  }
  
  public int getMatchCount() {
    return this.matches.size();
  }
  
  RoundSnapshot(RoundTable round, Section section, AccessMarker marker) {
    this(round, section);
  }
  
  public static final long serialVersionUID = 1L;
  
  final RoundTable competition;
  
  private int roundIndex;
  
  private int capacity;
  
  private int seatCount;
  
  private Vector<MatchSnapshot> matches;
}
