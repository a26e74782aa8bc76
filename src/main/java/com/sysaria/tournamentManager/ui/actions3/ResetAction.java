/*
 * Creates a manual pairing through PlayerStatusHelper for the tournament view and its store,
 * passing no competitor, and then selects again the participants that were selected before the
 * call.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.l.actions.PlayerStatusHelper;
import com.sysaria.tournamentManager.model.competitor.Competitor;

class ResetAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final TournamentView      owner;
   
   private ResetAction( TournamentView owner ) {
      super();
      this.owner = owner;
   }
   
   ResetAction( TournamentView owner, ConstructorTokenA token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      
      // This is always null here, while the player-view variant reads the competitor from its
      // view; the helper receives this null as its competitor argument.
      final Competitor competitor = null;
      
      // The selection is taken before the helper call so that it can be restored afterwards.
      final Vector<Participant> participants = TournamentView.getSelectionModel( this.owner ).getSelectedItems();
      PlayerStatusHelper.createManualPairing( this.owner, competitor, TournamentView.getStore( this.owner ) );
      TournamentView.getSelectionModel( this.owner ).setSelectedItems( participants );
   }
   
}
