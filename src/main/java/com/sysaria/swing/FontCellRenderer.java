/*
 * Renders each list entry in a plain font named by the entry's text, at the size of the owning
 * FontComboBox's font.
 */
package com.sysaria.swing;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows each font family name of a FontComboBox in that font.
 */

class FontCellRenderer extends DefaultListCellRenderer
{
   public static final long serialVersionUID = 1;


   final FontComboBox owner;


   FontCellRenderer(FontComboBox owner)
   {
      this.owner = owner;
   }


   @Override
   public Component getListCellRendererComponent(JList list, Object value, int index,
                                                 boolean isSelected, boolean cellHasFocus)
   {
      // The superclass sets text, colours and border first; setting the font afterwards replaces
      // the list's font.
      super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      // A null value keeps the list's font.
      if (value != null)
      {
         setFont(new Font(value.toString(), Font.PLAIN, owner.getFont().getSize()));
      }
      return this;
   }
}
