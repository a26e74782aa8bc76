package com.sysaria.swing.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A month of days to pick from, with buttons that step a month back and forward. Its listeners
 * get the day panel's events.
 */

public class CalendarPanel extends JPanel implements ActionListener
{
   public static final long serialVersionUID = 1;


   private final DayPanel dayPanel = new DayPanel();


   public CalendarPanel()
   {
      super(new BorderLayout());
      JPanel navigation = new JPanel();
      // No year buttons: the navigation listener's two year commands are both blank.
      for (String command: new String[] {"<", ">"})
      {
         JButton button = new JButton(command);
         // A button calls its listeners last added first: the step, then the refresh.
         button.addActionListener(this);
         button.addActionListener(new MonthNavListener(this, new AccessTagSecond()));
         navigation.add(button);
      }
      add(navigation, BorderLayout.NORTH);
      add(dayPanel, BorderLayout.CENTER);
   }


   public void addActionListener(ActionListener listener)
   {
      dayPanel.addActionListener(listener);
   }


   public Date getDate()
   {
      return dayPanel.getDate();
   }


   public void setDate(Date date)
   {
      dayPanel.setDate(date);
   }


   public void actionPerformed(ActionEvent evt)
   {
      dayPanel.refresh();
   }


   static Calendar getCalendarModel(CalendarPanel panel)
   {
      return DayPanel.getCalendar(panel.dayPanel);
   }
}
