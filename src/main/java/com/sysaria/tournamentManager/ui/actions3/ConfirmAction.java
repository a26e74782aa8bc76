/*
 * Resets the tournament view's store editor, then hands the selection model its own current
 * selection again, so the same participants stay selected.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ConfirmAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final TournamentView      owner;
   
   private ConfirmAction( TournamentView owner ) {
      super();
      this.owner = owner;
   }
   
   /**
    * The token is never read and only picks this overload; because ConstructorTokenA is
    * package-private, only code in this package can name it.
    */
   ConfirmAction( TournamentView owner, ConstructorTokenA token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      TournamentView.getStore( this.owner ).getEditor().reset();
      TournamentView.getSelectionModel( this.owner ).setSelectedItems( TournamentView.getSelectionModel( this.owner ).getSelectedItems() );
   }
   
}
