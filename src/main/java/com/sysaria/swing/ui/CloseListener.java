/*
 * Hides and then disposes its dialog on any action event, which releases the window's native
 * resources.
 */
package com.sysaria.swing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseListener implements ActionListener
{
   final DraggableDialog dialog;


   CloseListener(DraggableDialog dialog)
   {
      this.dialog = dialog;
   }

   
   public void actionPerformed(ActionEvent evt)
   {
      dialog.setVisible(false);
      dialog.dispose();
   }
}
