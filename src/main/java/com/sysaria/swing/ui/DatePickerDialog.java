/*
 * Modal dialog that shows a DateEntryPanel over a shared CalendarPanel and closes itself when a
 * day is picked. The constructor loads the given date, or the current one, into the panel and
 * keeps it as a fallback. getDate prefers the calendar's date and otherwise returns that fallback.
 * actionPerformed is registered on the entry panel and disposes the dialog only for events coming
 * from a DayPanel.
 */
package com.sysaria.swing.ui;

import com.sysaria.layout.GridLayoutManager;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class DatePickerDialog extends JDialog implements ActionListener
{
  public static final long serialVersionUID = 1;
  
  
  
  /**
   * Shared with the DateEntryPanel, so a date picked in that panel is read back here by getDate
   * and set here by setDate.
   */
  CalendarPanel calendarPanel = new CalendarPanel();
  

  Date defaultDate;
  
  
     /**
      * Two strings built at class load. The first becomes the window title, and the second is the
      * constraint used when adding the entry panel to the grid layout.
      */
     private static final String[] labels;
   static
   {
      String input = "";
      char ch[] = input.toCharArray();
      for (int k = 0; k < ch.length; k++)
      {
         int mask = 0;
         switch(k%5)
         {
            case 0: mask = 0x09; break;
            case 1: mask = 0x56; break;
            case 2: mask = 0x36; break;
            case 3: mask = 0x5E; break;
            default: mask = 0x32; break;
         }
         ch[k] = (char) (ch[k] ^ mask);
      }
      labels = new String[2];
      labels[0] = new String(ch).intern();
      input = "";
      ch = input.toCharArray();
      for (int k = 0; k < ch.length; k++)
      {
         int mask = 0;
         switch(k%5)
         {
            case 0: mask = 0x09; break;
            case 1: mask = 0x56; break;
            case 2: mask = 0x36; break;
            case 3: mask = 0x5E; break;
            default: mask = 0x32; break;
         }
         ch[k] = (char) (ch[k] ^ mask);
      }
      labels[1] = new String(ch).intern();
   }

  //
  // constructor
  //
  

  public DatePickerDialog(Component parent, String title, String message,
                          Date defaultDate)
  {
      
      super();
      setTitle(labels[0]);
      setModal(true);

      
      // The parameter shadows the field, so null is replaced by the current time before it is
      // stored. This keeps the defaultDate field non-null, and getDate can fall back to it without
      // ever returning null.
      if (defaultDate == null)
      {
          defaultDate = new Date();
      }

      
      DateEntryPanel panel = new DateEntryPanel(calendarPanel);
      panel.addActionListener(this);

      panel.setDate(defaultDate);
      this.defaultDate = defaultDate;

      
      JPanel subPanel = new JPanel(new GridLayoutManager());
      subPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
      subPanel.add(panel, labels[1]);
      setContentPane(subPanel);
      pack();
      setLocationRelativeTo(parent);
  }
  public Date getDate()
  {
     Date selectedDate = calendarPanel.getDate();
     if (selectedDate != null)
     {
        return selectedDate;
     }
     return defaultDate;
  }
  
  
  public void setDate(Date date)
  {
      calendarPanel.setDate(date);
  }
  
  
     /**
      * Because the dialog is modal, a caller's setVisible(true) returns once this dispose closes
      * it after a day is picked. Events from any other source leave the dialog open.
      */
     public void actionPerformed(ActionEvent evt)
  {
      if (evt.getSource() instanceof DayPanel)
      {
         dispose();
      }
  }
}
