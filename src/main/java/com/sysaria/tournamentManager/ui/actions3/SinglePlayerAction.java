/*
 * Edits the pairing of a single participant in the player view. When the selection holds exactly
 * one participant, that participant goes to PlayerStatusHelper.editPairing with the view and its
 * store, and the one-element list is then selected again.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.l.actions.PlayerStatusHelper;

class SinglePlayerAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final PlayerView      owner;
   
   private SinglePlayerAction( PlayerView owner ) {
      super();
      this.owner = owner;
   }
   
   SinglePlayerAction( PlayerView owner, ConstructorTokenB token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) 
   {
      final Vector<Participant> participants = 
         PlayerView.getSelectionModel( this.owner ).getSelectedItems();
      
      // An empty selection or one with several items returns here, so the helper is never called
      // and the selection model is not touched.
      if ( participants.size() != 1 ) {
         return;
      }
      
      PlayerStatusHelper.editPairing( this.owner, participants.get( 0 ), PlayerView.getStore( this.owner ) );
      PlayerView.getSelectionModel( this.owner ).setSelectedItems( participants );
   }
   
}
