package com.sysaria.swing.ui;

import java.awt.AWTEventMulticaster;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The days of the calendar's month as a grid of buttons, a week a row. A click selects that day
 * and fires an event with id 1 (commit); showing another month or date fires one with id 0 that
 * carries the text of the date shown.
 */

public class DayPanel extends JPanel
{
   public static final long serialVersionUID = 1;


   private final Calendar calendar = Calendar.getInstance();


   private final JButton[] buttons = new JButton[42];


   private Date selectedDate;


   private ActionListener listener;


   public DayPanel()
   {
      super(new GridLayout(0, 7));
      for (int i = 0; i < buttons.length; i++)
      {
         buttons[i] = new JButton();
         buttons[i].setActionCommand("");
         buttons[i].addActionListener(new DayButtonListener(this, new AccessTagFirst()));
         add(buttons[i]);
      }
      refresh();
   }


   public void addActionListener(ActionListener l)
   {
      listener = AWTEventMulticaster.add(listener, l);
   }


   public void setDate(Date date)
   {
      selectedDate = date;
      if (date != null)
      {
         calendar.setTime(date);
      }
      refresh();
   }


   public Date getDate()
   {
      return selectedDate;
   }


   /**
    * Labels the buttons with the days of the calendar's month; the cells before the first and
    * after the last day stay blank.
    */
   void refresh()
   {
      Calendar first = (Calendar) calendar.clone();
      first.set(Calendar.DAY_OF_MONTH, 1);
      int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
      int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
      Calendar selected = Calendar.getInstance();
      if (selectedDate != null)
      {
         selected.setTime(selectedDate);
      }
      for (int i = 0; i < buttons.length; i++)
      {
         int day = i - offset + 1;
         boolean inMonth = day >= 1 && day <= days;
         buttons[i].setText(inMonth ? String.valueOf(day) : "");
         buttons[i].setEnabled(inMonth);
         boolean isSelected = selectedDate != null && inMonth && day == selected.get(Calendar.DAY_OF_MONTH)
               && calendar.get(Calendar.MONTH) == selected.get(Calendar.MONTH)
               && calendar.get(Calendar.YEAR) == selected.get(Calendar.YEAR);
         buttons[i].setForeground(isSelected ? Palette.RED : null);
      }
      fireAction(this, 0, DateFormat.getDateInstance().format(calendar.getTime()));
   }


   static Calendar getCalendar(DayPanel panel)
   {
      return panel.calendar;
   }


   static void setSelectedDate(DayPanel panel, Date date)
   {
      panel.selectedDate = date;
   }


   static Date getSelectedDate(DayPanel panel)
   {
      return panel.selectedDate;
   }


   static void fireAction(DayPanel panel, int id, String command)
   {
      if (panel.listener != null)
      {
         panel.listener.actionPerformed(new ActionEvent(panel, id, command));
      }
   }
}
