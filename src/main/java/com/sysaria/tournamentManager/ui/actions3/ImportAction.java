/*
 * Passes the participants selected in the tournament view to the store editor's importItems, then
 * sets that same list as the selection again.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.model.participant.Participant;

class ImportAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final TournamentView      owner;
   
   private ImportAction( TournamentView owner ) {
      super();
      this.owner = owner;
   }
   
   ImportAction( TournamentView owner, ConstructorTokenA token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      
      // The selection is read once, and the same Vector reference goes to the editor and back to
      // the selection model, so both steps work on one list.
      final Vector<Participant> participants = TournamentView.getSelectionModel( this.owner ).getSelectedItems();
      TournamentView.getStore( this.owner ).getEditor().importItems( participants );
      TournamentView.getSelectionModel( this.owner ).setSelectedItems( participants );
   }
   
}
