package com.sysaria.tournamentManager.ui.actions3;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * One competitor's part of a tournament's roster: a new manual pairing for the competitor, the
 * chosen one's pairing edited, chosen ones removed with their pairings, all partners taken away.
 */
public class PlayerView
extends ParticipantPanel {
   
   public static final long serialVersionUID = 1L;
   
   private final Competitor competitor;
   
   public PlayerView( Tournament tournament, Competitor competitor ) {
      super( tournament );
      this.competitor = competitor;
      ConstructorTokenB token = null;
      addButtons( new ResetPlayerAction( this, token ), new SinglePlayerAction( this, token ),
            new RemovePlayerAction( this, token ), new ConfirmPlayerAction( this, token ) );
   }
   
   boolean shows( Participant participant ) {
      return participant.getCompetitor() == competitor;
   }
   
   static ParticipantStore getStore( PlayerView view ) {
      return view.store;
   }
   
   static ParticipantPanel getSelectionModel( PlayerView view ) {
      return view;
   }
   
   static Competitor getCompetitor( PlayerView view ) {
      return view.competitor;
   }
   
}
