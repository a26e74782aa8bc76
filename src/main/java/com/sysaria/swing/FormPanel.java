package com.sysaria.swing;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A panel of form fields: a text field added to it selects its whole text when it gains the focus.
 */

public class FormPanel extends JPanel implements FocusListener
{
   public static final long serialVersionUID = 1;


   @Override
   protected void addImpl(Component component, Object constraints, int index)
   {
      super.addImpl(component, constraints, index);
      if (component instanceof JTextField)
      {
         component.addFocusListener(this);
      }
   }


   public void focusGained(FocusEvent evt)
   {
      SwingUtilities.invokeLater(new FieldSelector(this, (JTextField) evt.getComponent()));
   }


   public void focusLost(FocusEvent evt)
   {
   }
}
