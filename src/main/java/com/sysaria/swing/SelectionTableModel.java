package com.sysaria.swing;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * One column holding the values of a SelectionTable (or of an IndexedSelectionTable).
 */

class SelectionTableModel extends AbstractTableModel
{
   public static final long serialVersionUID = 1;


   final JTable owner;


   final Vector values;


   SelectionTableModel(JTable owner, Vector values)
   {
      this.owner = owner;
      this.values = values;
   }


   public int getRowCount()
   {
      return values.size();
   }


   public int getColumnCount()
   {
      return 1;
   }


   public Object getValueAt(int row, int column)
   {
      return values.get(row);
   }


   /**
    * Selects or deselects the row of the value in the owner table; an unknown value is ignored.
    */
   public void setValueSelected(Object value, boolean selected)
   {
      int row = values.indexOf(value);
      if (row < 0)
      {
         return;
      }
      if (selected)
      {
         owner.addRowSelectionInterval(row, row);
      }
      else
      {
         owner.removeRowSelectionInterval(row, row);
      }
   }
}
