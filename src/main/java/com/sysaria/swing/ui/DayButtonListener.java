/*
 * Turns a click on a day-number button into a selected date on its DayPanel and notifies the
 * panel's listeners.
 */
package com.sysaria.swing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.JButton;

class DayButtonListener implements ActionListener
{
   final DayPanel panel;


   private DayButtonListener(DayPanel panel)
   {
      this.panel = panel;
   }

   
   public void actionPerformed(ActionEvent evt)
   {
      if (evt.getActionCommand().equals(""))
      {
         String label = ((JButton) evt.getSource()).getText();
         // Buttons with empty text are skipped, so parseInt only sees day labels. A label of 15
         // sets day 15 of the calendar's current year and month, stores that date as selected and
         // fires an action with id 1 and the date's text.
         if (label.length() > 0)
         {
            DayPanel.getCalendar(panel).set(DayPanel.getCalendar(panel).get(Calendar.YEAR),
                       DayPanel.getCalendar(panel).get(Calendar.MONTH),
                       Integer.parseInt(label));
      
            DayPanel.setSelectedDate(panel, (DayPanel.getCalendar(panel).getTime()));
      
            DayPanel.fireAction(panel, 1, DayPanel.getSelectedDate(panel).toString());
         }
      }
   }


   /**
    * The AccessTagFirst argument lets code elsewhere in the package reach the private constructor.
    */
   DayButtonListener(DayPanel panel, AccessTagFirst tag)
   {
      this(panel);
   }
}
