/*
 * Checks whether the tournament view's store editor is ready and, if it is not, shows a modal
 * error dialog over the view; when the editor is ready the action does nothing. The dialog's
 * message and title come from the TEXTS table, which is filled once, when the class is loaded, by
 * running each literal through decode.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.ui4.Config;

class CheckStateAction
extends AbstractAction {
   
   public static final long serialVersionUID = 1L;
   
   final TournamentView      owner;
   
   /**
    * Index 0 is the dialog message and index 1 its title, matching the argument order of
    * JOptionPane.showMessageDialog.
    */
   private static final String[] TEXTS;
   
   static {
      TEXTS = new String[] {
         decode( "" ),
         decode( "" )
      };
   }
   
   // XOR-decodes an obfuscated literal with a five-character rolling key
   private static String
   decode( String encoded ) {
      final char[] chars = encoded.toCharArray();
      for ( int i = 0; i < chars.length; i++ ) {
         int key;
         // The key repeats every five characters; for example, index 7 gives 7 % 5 = 2 and so key
         // 106. XOR with the same key turns the character back into the input value.
         switch ( i % 5 ) {
            case 0:
               key = 37;
               break;
            case 1:
               key = 23;
               break;
            case 2:
               key = 106;
               break;
            case 3:
               key = 111;
               break;
            default:
               key = 111;
               break;
         }
         chars[i] = (char) ( chars[i] ^ key );
      }
      return new String( chars ).intern();
   }
   
   private CheckStateAction( TournamentView owner ) {
      super();
      this.owner = owner;
   }
   
   CheckStateAction( TournamentView owner, ConstructorTokenA token ) {
      this( owner );
   }
   
   // ----------------------------------------------------------------------
   // ActionListener
   // ----------------------------------------------------------------------
   
   public void
   actionPerformed( ActionEvent evt ) {
      if ( !TournamentView.getStore( this.owner ).getEditor().isReady() ) {
         JOptionPane.showMessageDialog(
               this.owner,
               TEXTS[0],
               TEXTS[1],
               JOptionPane.ERROR_MESSAGE,
               Config.getErrorIcon()
            );
      }
   }
   
}
