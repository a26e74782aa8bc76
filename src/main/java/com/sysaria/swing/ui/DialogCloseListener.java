/*
 * Closes a window on action events. An event with id 0 first sets the window title from its
 * command and closes the window only when DraggableDialog.flag is set.
 */
package com.sysaria.swing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloseListener implements ActionListener
{
   final WindowHelper dialog;


   DialogCloseListener(WindowHelper dialog)
   {
      this.dialog = dialog;
   }
   
   
   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getID() == 0)
      {
         dialog.setTitle(evt.getActionCommand());         
         if (!DraggableDialog.flag)
         {
            return;
         }
      }
      dialog.setVisible(false);
      dialog.dispose();
   }
}
