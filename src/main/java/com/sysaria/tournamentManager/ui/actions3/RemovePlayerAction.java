/*
 * Removes pairings for the participants selected in the player view by calling
 * PlayerStatusHelper.removePairings with the view as owner and the view's store, then puts the
 * same participants back into the selection model.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.l.actions.PlayerStatusHelper;

class RemovePlayerAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final PlayerView      owner;
   
   private RemovePlayerAction( PlayerView owner ) {
      super();
      this.owner = owner;
   }
   
   RemovePlayerAction( PlayerView owner, ConstructorTokenB token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      // The list is captured before the helper runs, so the selection restored afterwards is
      // exactly the list the helper was given.
      final Vector<Participant> participants = PlayerView.getSelectionModel( this.owner ).getSelectedItems();
      PlayerStatusHelper.removePairings( this.owner, participants, PlayerView.getStore( this.owner ) );
      PlayerView.getSelectionModel( this.owner ).setSelectedItems( participants );
   }
   
}
