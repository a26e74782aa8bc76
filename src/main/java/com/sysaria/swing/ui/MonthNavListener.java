/*
 * Moves the CalendarPanel's calendar by a year or a month according to the action command. Year
 * commands roll only the year. Month commands roll the month and, when it wraps past December or
 * January, roll the year as well. Commands are matched with ==, so the event must carry the same
 * interned String instance.
 */
package com.sysaria.swing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

class MonthNavListener implements ActionListener
{
   final CalendarPanel panel;


   private MonthNavListener(CalendarPanel panel)
   {
      this.panel = panel;   // give access to the owner   
   }

   
   public void actionPerformed(ActionEvent evt)
   {
      // When DraggableDialog.flag is set, a handled year command falls through to the later checks
      // instead of returning.
      boolean passThrough = DraggableDialog.flag;
      String command = evt.getActionCommand();

      if (command == navCommands[0])
      {
         CalendarPanel.getCalendarModel(panel).roll(Calendar.YEAR, true);
         if (!passThrough)
         {
            return;
         }
      }

      if (command == navCommands[1])
      {
          CalendarPanel.getCalendarModel(panel).roll(Calendar.YEAR, false);
          if (!passThrough)
          {
             return;
          }
      }
      
      if (command == ">")
      {
          CalendarPanel.getCalendarModel(panel).roll(Calendar.MONTH, true);
          // Calendar.roll never carries into the year, so December (11) rolling to January (0) is
          // detected here and the year is rolled forward separately.
          if (CalendarPanel.getCalendarModel(panel).get(Calendar.MONTH) != 0)
          {
              return;
          }
          CalendarPanel.getCalendarModel(panel).roll(Calendar.YEAR, true);
          if (!passThrough)
          {
              return;
          }
      }
      
      if (command == "<")
      {
          CalendarPanel.getCalendarModel(panel).roll(Calendar.MONTH, false);
          // Likewise, January (0) rolling back to December (11) means the year has to drop by one.
          if (CalendarPanel.getCalendarModel(panel).get(Calendar.MONTH) == 11)
          {
              CalendarPanel.getCalendarModel(panel).roll(Calendar.YEAR, false);
          }
      }
   }


   /**
    * The AccessTagSecond argument opens the private constructor to the rest of the package.
    */
   MonthNavListener(CalendarPanel panel, AccessTagSecond tag)
   {
      this(panel);
   }
   
   /**
    * Year-forward and year-back commands, built in the static initializer at class load before any
    * event can be handled.
    */
   private static final String[] navCommands;
   static
   {
      String spec = "";
      char ch[] = spec.toCharArray();
      for (int k = 0; k < ch.length; k++)
      {
         int mask = 0;
         switch(k%5)
         {
            case 0: mask = 0x7E; break;
            case 1: mask = 0x43; break;
            case 2: mask = 0x16; break;
            case 3: mask = 0x45; break;
            default: mask = 0x40; break;
         }
         ch[k] = (char) (ch[k] ^ mask);
      }
      navCommands = new String[2];
      navCommands[0] = new String(ch).intern();
      spec = "";
      ch = spec.toCharArray();
      for (int k = 0; k < ch.length; k++)
      {
         int mask = 0;
         switch(k%5)
         {
            case 0: mask = 0x7E; break;
            case 1: mask = 0x43; break;
            case 2: mask = 0x16; break;
            case 3: mask = 0x45; break;
            default: mask = 0x40; break;
         }
         ch[k] = (char) (ch[k] ^ mask);
      }
      navCommands[1] = new String(ch).intern();
   }
}
