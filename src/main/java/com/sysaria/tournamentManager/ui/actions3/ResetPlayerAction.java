/*
 * Reads the player view's competitor and hands it, with the view and its store, to
 * PlayerStatusHelper.createManualPairing, then restores the participant selection captured
 * beforehand.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.l.actions.PlayerStatusHelper;
import com.sysaria.tournamentManager.model.competitor.Competitor;

class ResetPlayerAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final PlayerView      owner;
   
   private ResetPlayerAction( PlayerView owner ) {
      super();
      this.owner = owner;
   }
   
   ResetPlayerAction( PlayerView owner, ConstructorTokenB token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      
      // Both values are read before the helper runs. The selection list is not passed to the
      // helper; it serves only to select the same participants again afterwards.
      final Competitor competitor = PlayerView.getCompetitor( this.owner );
      final Vector<Participant> participants = PlayerView.getSelectionModel( this.owner ).getSelectedItems();
      PlayerStatusHelper.createManualPairing( this.owner, competitor, PlayerView.getStore( this.owner ) );
      PlayerView.getSelectionModel( this.owner ).setSelectedItems( participants );
   }
   
}
