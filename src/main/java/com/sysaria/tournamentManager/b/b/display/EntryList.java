package com.sysaria.tournamentManager.b.b.display;

import java.util.Vector;

import com.sysaria.tournamentManager.model.standings.ResultRow;
import com.sysaria.tournamentManager.model.standings.Standings;

public class EntryList
{
  private static final String separator = toXorString("".toCharArray());
  final BracketView owner;
  private Vector<Entry> entries;
  
  static Vector entriesOf(EntryList paramEntryList) {
    return paramEntryList.entries;
  }
  
  private EntryList(BracketView paramBracketView, Standings paramStandings)
  {
    boolean stop = ComponentModel.stopFlag;
    owner = paramBracketView;
    entries = new Vector<>();
    if (paramStandings == null) return;
    for (ResultRow localResultRow : paramStandings.getRows()) {
      String str1 = localResultRow.getName();
      for (int i = 1; i <= localResultRow.getCount(); i++) {
        String str2 = localResultRow.getEntry(i - 1);
        if ((str2 != null) && (str2.length() > 0)) {
          entries.add(new Entry(this, str2, str1, Integer.toString(i), null));
        }
        if (stop) break;
      }
      if (stop) break;
    }
    
    for (int i = 0; i < entries.size() - 1; i++) {
      for (int j = i + 1; j < entries.size(); j++) {
        Entry localEntry1 = entries.get(i);
        Entry localEntry2 = entries.get(j);
        if (Entry.nameOf(localEntry1).compareTo(Entry.nameOf(localEntry2)) > 0) {
          entries.set(i, localEntry2);
          entries.set(j, localEntry1);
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
    StringBuffer localStringBuffer = new StringBuffer();
    for (Entry localEntry : entries) {
      localStringBuffer.append(
        Entry.nameOf(localEntry) + separator + Entry.rowOf(localEntry) + separator + Entry.positionOf(localEntry) + "\n");
      if (stop) break;
    }
    return localStringBuffer.toString();
  }
  
  EntryList(BracketView paramBracketView, Standings paramStandings, PlaceholderLabel paramRowSource) {
    this(paramBracketView, paramStandings);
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
