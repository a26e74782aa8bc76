package com.sysaria.swing.ui;

import java.awt.Window;

import javax.swing.JDialog;

/**
 * A dialog around a calendar: its title shows the date shown, and picking a day closes it.
 */

public class WindowHelper extends JDialog
{
   public static final long serialVersionUID = 1;


   public WindowHelper(Window owner, CalendarPanel calendar)
   {
      super(owner);
      add(calendar);
      calendar.addActionListener(new DialogCloseListener(this));
      pack();
   }
}
