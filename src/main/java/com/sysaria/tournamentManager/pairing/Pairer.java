/*
 * Resets and reapplies bracket assignments, and deals active players at random into groups.
 * clearAssignments and applyAssignments walk the sections and their matches, clearing dirty flags
 * and writing each match's slots back to it. applyAssignments also re-adds each match to its
 * section and each section to the bracket. shuffleIntoGroups sizes the groups with
 * computeGroupCount and fills the seats of a newly requested section.
 */
package com.sysaria.tournamentManager.pairing;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.core.bracket.Seat;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentException;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class Pairer {
  public static void clearAssignments(Bracket bracket) {
    int loopFlag = Section.LOOP_FLAG;
    Iterator<Section> iterator = bracket.getSections().iterator();
    while (iterator.hasNext()) {
      Section section = iterator.next();
      section.setDirty(false);
      Iterator<XmlScheduleElement> matchIterator = section.getMatches().iterator();
      while (matchIterator.hasNext()) {
        XmlScheduleElement xmlScheduleElement = matchIterator.next();
        xmlScheduleElement.setDirty(false);
        // A TournamentException from one match is dropped, and the walk moves on to the next
        // match.
        try {
          xmlScheduleElement.setSlots(xmlScheduleElement.getSlots());
        } catch (TournamentException tournamentException) {}
        if (loopFlag != 0)
          break;
      } 
      if (loopFlag != 0)
        break;
    } 
  }
  
  public static void applyAssignments(Bracket bracket) {
    int loopFlag = Section.LOOP_FLAG;
    Iterator<Section> iterator = bracket.getSections().iterator();
    while (iterator.hasNext()) {
      Section section = iterator.next();
      section.setDirty(false);
      Iterator<XmlScheduleElement> matchIterator = section.getMatches().iterator();
      while (matchIterator.hasNext()) {
        XmlScheduleElement xmlScheduleElement = matchIterator.next();
        xmlScheduleElement.setDirty(false);
        try {
          xmlScheduleElement.setSlots(xmlScheduleElement.getSlots());
          section.addMatch(xmlScheduleElement, false);
        } catch (TournamentException tournamentException) {}
        if (loopFlag != 0)
          break;
      } 
      try {
        bracket.addSection(section, false);
      } catch (TournamentException tournamentException) {}
      if (loopFlag != 0)
        break;
    } 
  }
  
  /**
   * A field of three or fewer forms one group. Otherwise the count is the ceiling of players over
   * group size, one less for pairs with an odd field, and never below one. Examples: 10 players in
   * fours gives 3, 7 in pairs gives 4 - 1 = 3, and 3 in pairs gives 1 - 1 = 0, raised to 1.
   */
  private static int computeGroupCount(int playerCount, int groupSize) {
    double groups = (playerCount > 3) ? Math.ceil((double) playerCount / groupSize) : 1.0D;
    if (groupSize == 2 && playerCount % 2 == 1)
      groups--; 
    int count = (int)groups;
    if (count == 0)
      count++; 
    return count;
  }
  
  public static void shuffleIntoGroups(Bracket bracket, int groupSize) throws TournamentException {
    int loopFlag = Section.LOOP_FLAG;
    Vector<StandingsRecord> activeRecords = new Vector();
    Iterator<StandingsRecord> iterator = bracket.getStandings().iterator();
    while (iterator.hasNext()) {
      StandingsRecord standingsRecord = iterator.next();
      if (standingsRecord.getStatus() == EntryStatus.ACTIVE)
        activeRecords.add(standingsRecord); 
      if (loopFlag != 0) {
        Settings.enabled = !Settings.enabled;
        break;
      } 
    } 
    int activeCount = activeRecords.size();
    // Only ACTIVE records count, and fewer than two stops the shuffle before any section is
    // requested.
    if (activeCount < 2)
      throw new TournamentException(notEnoughPlayersMessage); 
    int groupCount = computeGroupCount(activeCount, groupSize);
    Vector<Seat> seats = new Vector();
    Section section = bracket.newSection();
    for (int i = 0; i < groupCount; i++) {
      Seat seat = section.newSeat(false);
      seats.add(seat);
      if (loopFlag != 0)
        break; 
    } 
    Collections.shuffle(activeRecords);
    int seatCount = seats.size();
    Iterator<StandingsRecord> recordIterator = activeRecords.iterator();
    while (recordIterator.hasNext()) {
      StandingsRecord standingsRecord = recordIterator.next();
      // Deal the shuffled players round-robin over the seats.
      int seatIndex = activeRecords.indexOf(standingsRecord) % seatCount;
      // Example: 7 players over 3 seats puts 3, 2 and 2 players on them.
      MatchSlot matchSlot = section.slotFor(standingsRecord);
      section.placeSlot(seats.get(seatIndex), matchSlot, true);
      if (loopFlag != 0)
        break; 
    } 
  }
  
  /**
   * Runs shuffleIntoGroups the given number of times with max as the group size, asking for a new
   * section each time. A TournamentException ends the run early.
   */
  public static void shuffleIntoGroupsRepeated(Bracket bracket, int times, int max) throws TournamentException {
    int loopFlag = Section.LOOP_FLAG;
    for (int i = 0; i < times; i++) {
      shuffleIntoGroups(bracket, max);
      if (loopFlag != 0)
        break; 
    } 
  }
  
  private static final String notEnoughPlayersMessage = "".intern();
}
