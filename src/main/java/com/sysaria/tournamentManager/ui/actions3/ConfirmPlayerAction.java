/*
 * Resets the player view's store editor, then gives the selection model its current selection
 * again, so the same participants stay selected.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ConfirmPlayerAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final PlayerView      owner;
   
   private ConfirmPlayerAction( PlayerView owner ) {
      super();
      this.owner = owner;
   }
   
   /**
    * The token is never read and only picks this overload; because ConstructorTokenB is
    * package-private, only code in this package can name it.
    */
   ConfirmPlayerAction( PlayerView owner, ConstructorTokenB token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      PlayerView.getStore( this.owner ).getEditor().reset();
      PlayerView.getSelectionModel( this.owner ).setSelectedItems( PlayerView.getSelectionModel( this.owner ).getSelectedItems() );
   }
   
}
