/*
 * Passes action events on to a DateEntryPanel's listener. An event with id 0 first copies its
 * command into the panel's text field and goes on to the listener only when DraggableDialog.flag
 * is set.
 */
package com.sysaria.swing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TextSyncListener implements ActionListener
{
   final DateEntryPanel editor;


   TextSyncListener(DateEntryPanel editor)
   {
      this.editor = editor;
   }

   
   
   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getID() == 0)
      {
         DateEntryPanel.getTextField(editor).setText(evt.getActionCommand());         
         if (!DraggableDialog.flag)
         {
            return;
         }
      }
      DateEntryPanel.getActionListener(editor).actionPerformed(evt);
   }
}
