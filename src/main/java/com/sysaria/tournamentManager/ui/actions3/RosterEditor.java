package com.sysaria.tournamentManager.ui.actions3;

import java.util.Vector;

import com.sysaria.tournamentManager.l.actions.RosterBase;
import com.sysaria.tournamentManager.model.participant.Participant;

/** Pairs the participants of a roster by hand: two by two in the order chosen. */
class RosterEditor {
   
   private final RosterBase roster;
   
   RosterEditor( RosterBase roster ) {
      this.roster = roster;
   }
   
   /** Ready when at most one participant is left without partner (a bye). */
   boolean isReady() {
      int byes = 0;
      for ( Participant participant : roster.getParticipants() ) {
         if ( participant.isBye() ) {
            byes++;
         }
      }
      return !roster.getParticipants().isEmpty() && byes <= 1;
   }
   
   /** Takes every partner away. */
   void reset() {
      for ( Participant participant : roster.getParticipants() ) {
         participant.setPartner( null );
      }
   }
   
   /** Pairs the participants given, the first with the second, the third with the fourth and so on. */
   void importItems( Vector<Participant> participants ) {
      for ( int i = 0; i + 1 < participants.size(); i += 2 ) {
         participants.get( i ).setPartner( participants.get( i + 1 ).getCompetitor() );
         participants.get( i + 1 ).setPartner( participants.get( i ).getCompetitor() );
      }
   }
   
   /** Moves the participants given to the head of the roster, in the order given. */
   void reorderItems( Vector<Participant> participants ) {
      Vector<Participant> all = roster.getParticipants();
      all.removeAll( participants );
      all.addAll( 0, participants );
   }
   
}
