package com.sysaria.tournamentManager.ui.actions3;

import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * The roster of a tournament: its participants paired by hand (chosen ones two by two, moved to
 * the head, all partners taken away, the pairing checked) and their manual pairings (new, edited,
 * removed with the participants).
 */
public class TournamentView
extends ParticipantPanel {
   
   public static final long serialVersionUID = 1L;
   
   public TournamentView( Tournament tournament ) {
      super( tournament );
      ConstructorTokenA token = null;
      addButtons( new ImportAction( this, token ), new ReorderAction( this, token ), new ConfirmAction( this, token ),
            new CheckStateAction( this, token ), new ResetAction( this, token ), new SingleItemAction( this, token ),
            new RemoveSelectedAction( this, token ) );
   }
   
   boolean shows( Participant participant ) {
      return true;
   }
   
   static ParticipantStore getStore( TournamentView view ) {
      return view.store;
   }
   
   static ParticipantPanel getSelectionModel( TournamentView view ) {
      return view;
   }
   
}
