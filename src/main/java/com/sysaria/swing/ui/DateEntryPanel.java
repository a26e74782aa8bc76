/*
 * Shows a read-only text field above the given CalendarPanel and puts a TextSyncListener on the
 * calendar's day events. The panel's own listeners are chained with AWTEventMulticaster, and the
 * static getters hand the field and that chain to other classes.
 */
package com.sysaria.swing.ui;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A calendar under a field that shows the date it shows. A picked day is handed on to this
 * panel's listeners.
 */

public class DateEntryPanel extends JPanel
{
   public static final long serialVersionUID = 1;


   private final CalendarPanel calendar;


   private final JTextField textField = new JTextField();


   private ActionListener actionListener;


   public DateEntryPanel(CalendarPanel calendar)
   {
      super(new BorderLayout());
      this.calendar = calendar;
      // The field is read-only, so its text comes from the code, not from typing.
      textField.setEditable(false);
      add(textField, BorderLayout.NORTH);
      add(calendar, BorderLayout.CENTER);
      calendar.addActionListener(new TextSyncListener(this));
   }


   public void addActionListener(ActionListener listener)
   {
      // AWTEventMulticaster.add returns the other listener when one is null, so the first listener
      // is stored as is and later ones are chained onto it.
      actionListener = AWTEventMulticaster.add(actionListener, listener);
   }


   public void setDate(Date date)
   {
      calendar.setDate(date);
   }


   static JTextField getTextField(DateEntryPanel panel)
   {
      return panel.textField;
   }


   static ActionListener getActionListener(DateEntryPanel panel)
   {
      return panel.actionListener;
   }
}
