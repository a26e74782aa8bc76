package com.sysaria.swing;

import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sysaria.layout.GridLayoutManager;

/**
 * A panel listing values in a header-less table, from which the user selects some.
 */

public class SelectionPanel extends JPanel
{
   public static final long serialVersionUID = 1;


   final SelectionTable table;


   public SelectionPanel(Vector values)
   {
      super(new GridLayoutManager());
      table = new SelectionTable(this, values);
      add(new JScrollPane(table));
   }


   public Vector<Object> getSelectedValues()
   {
      return table.getSelectedValues();
   }
}
