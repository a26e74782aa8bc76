/*
 * Builds a name-sorted list of player entries from tournament standings for a bracket view, and
 * can render that list as text. The private constructor walks every row of the standings and turns
 * each non-empty player slot into an Entry. Each Entry carries the player, the row name and the
 * slot's 1-based position, and the entries are then ordered by player name. toString emits one
 * line per entry in that order, and entriesOf hands the backing vector to other classes in the
 * package.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.util.Vector;

import com.sysaria.tournamentManager.model.standings.ResultRow;
import com.sysaria.tournamentManager.model.standings.Standings;

public class EntryList
{
  private static final String separator = toXorString("".toCharArray());
  final BracketView owner;
  private Vector<Entry> entries;
  
  /**
   * Returns the list's own vector rather than a copy, so a caller that changes it changes this
   * list.
   */
  static Vector entriesOf(EntryList list) {
    return list.entries;
  }
  
  private EntryList(BracketView owner, Standings standings)
  {
    // The flag is read once; when it is set, each loop below stops after its first pass, leaving a
    // partial, partly sorted list.
    boolean stop = ComponentModel.stopFlag;
    this.owner = owner;
    entries = new Vector<>();
    // A null standings yields an empty list, so size() is 0 and toString() returns an empty
    // string.
    if (standings == null) return;
    for (ResultRow row : standings.getRows()) {
      String table = row.getName();
      for (int i = 1; i <= row.getCount(); i++) {
        // getEntry is 0-based while the stored position is 1-based; a row with count 3 and slots
        // "Ann", "", null yields only Ann at position "1".
        String player = row.getEntry(i - 1);
        if ((player != null) && (player.length() > 0)) {
          entries.add(new Entry(this, player, table, Integer.toString(i), null));
        }
        if (stop) break;
      }
      if (stop) break;
    }
    
    // Exchange sort by case-sensitive compareTo on names: "Cy","Al","Bo" becomes Al,Cy,Bo after
    // i=0 and Al,Bo,Cy after i=1.
    for (int i = 0; i < entries.size() - 1; i++) {
      for (int j = i + 1; j < entries.size(); j++) {
        Entry first = entries.get(i);
        Entry second = entries.get(j);
        if (Entry.nameOf(first).compareTo(Entry.nameOf(second)) > 0) {
          entries.set(i, second);
          entries.set(j, first);
        }
        if (stop) break;
      }
      if (stop) return;
    }
  }
  
  public int size() {
    return entries.size();
  }
  
  @Override
  public String toString() {
    boolean stop = ComponentModel.stopFlag;
    StringBuffer text = new StringBuffer();
    for (Entry entry : entries) {
      // Each line holds the player name, row name and 1-based position, in that order, joined by
      // the class separator.
      text.append(
        Entry.nameOf(entry) + separator + Entry.rowOf(entry) + separator + Entry.positionOf(entry) + "\n");
      if (stop) break;
    }
    return text.toString();
  }
  
  EntryList(BracketView owner, Standings standings, PlaceholderLabel marker) {
    this(owner, standings);
  }
  
  // Decodes a masked string constant with a repeating five-value XOR key.
  private static String toXorString(char[] paramArrayOfChar)
  {
    for (int i = 0; i < paramArrayOfChar.length; i++) {
      char key;
      switch (i % 5) {
      case 0: 
        key = 'h'; break;
      case 1: 
        key = 'w'; break;
      case 2: 
        key = 'D'; break;
      case 3: 
        key = '\\'; break;
      default: 
        key = '\022';
      }
      paramArrayOfChar[i] = ((char)(key ^ paramArrayOfChar[i]));
    }
    return new String(paramArrayOfChar).intern();
  }
}
