package com.sysaria.swing;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JComboBox;

/**
 * This class is a specialization of the JComboBox that automatically
 * populates the list with installed fonts.
 */

public class FontComboBox extends JComboBox
{
   public static final long serialVersionUID = 1;


   
   public FontComboBox()
   {
      super(GraphicsEnvironment.getLocalGraphicsEnvironment()
                               .getAvailableFontFamilyNames());
      setRenderer(new FontCellRenderer(this));
      setEditable(false);
   }

    
    
   public static void showDemo(String[] argv)
   {
      Frame frame = new Frame();
      frame.setLayout(new BorderLayout());
      frame.add(new FontComboBox());
      frame.pack();
      frame.setVisible(true);
   }
}
