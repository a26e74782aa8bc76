/*
 * Follows the same flow as the player-view removal, but for the tournament view. The selected
 * participants go to PlayerStatusHelper.removePairings together with the view and its store, and
 * the same list is then set as the selection again.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.l.actions.PlayerStatusHelper;

class RemoveSelectedAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final TournamentView      owner;
   
   private RemoveSelectedAction( TournamentView owner ) {
      super();
      this.owner = owner;
   }
   
   RemoveSelectedAction( TournamentView owner, ConstructorTokenA token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      
      // The list is read once up front; the reference passed to the helper is the one put back as
      // the selection, so both steps work on the same participants.
      final Vector<Participant> participants = TournamentView.getSelectionModel( this.owner ).getSelectedItems();
      
      PlayerStatusHelper.removePairings( this.owner, participants, TournamentView.getStore( this.owner ) );
      TournamentView.getSelectionModel( this.owner ).setSelectedItems( participants );
   }
   
}
