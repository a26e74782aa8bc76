package com.sysaria.tournamentManager.model.common;

import com.sysaria.tournamentManager.model.match.Match;
import java.util.Vector;

/**
 * Class to report an error for a team and a round
 * 
 */
public class Report
{
   /*
    * Constants
    */
   public static final int OK = 0;

   /*
    * Private fields
    */
   private Player team;
   private int index;
   private Match round;
   private Vector<String> messages = new Vector<>();

   /*************************************************************************************************
    * Get the index of the report (cell number)
    * 
    * @return index for 'round'
    */
   public int getIndex()
   {
      return index;
   }

   /***************************************************************************
    * Get the reported team
    *
    * @return reported team
    */
   public Player getTeam()
   {
      return team;
   }

   /*************************************************************************************************
    * Get the reported round
    * 
    * @return round where the error occurred
    */
   public Match getRound()
   {
      return round;
   }

   /*************************************************************************************************
    * Append an error message to the diagnosis
    * 
    * @param newMsg
    *           error message to add to the diagnosis
    */
   public synchronized void addMessage(String newMsg)
   {
      messages.add(newMsg);
   }

   /*************************************************************************************************
    * Indicate if there are no messages in the report
    * 
    * @return 'true' if the report is empty
    */
   public boolean isEmpty()
   {
      return messages.size() == 0;
   }

   /*************************************************************************************************
    * Get a copy of the messages in this report
    * 
    * @return vector with the report messages
    */
   public Vector<String> getMessages()
   {
      return new Vector<>(messages);
   }

   /*************************************************************************************************
    * Object constructor: record the reported target: team, round, cell
    * 
    * @param inRound
    *           round where the data is referenced
    * @param inTeam
    *           team (table row) of the referenced data
    * @param inIndex
    *           cell index of the referenced data
    */
   public Report(Match inRound, Player inTeam, int inIndex)
   {
      round = inRound;
      team = inTeam;
      index = inIndex;
   }
}
