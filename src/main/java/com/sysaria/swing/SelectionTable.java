/*
 * Header-less JTable over a value vector held in a SelectionTableModel, read and written by the
 * value in column 0. getSelectedValues turns the selected rows into a value vector, and
 * setSelectedValues turns a value vector back into a row selection.
 */
package com.sysaria.swing;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

// Header-less table of the values shown by a SelectionPanel.

class SelectionTable extends JTable
{
   public static final long serialVersionUID = 1;
   
   
   
   SelectionTableModel model;
   

   
   final SelectionPanel owner;


   public SelectionTable(SelectionPanel owner, Vector values)
   {
      super();
      
      this.owner = owner;


      model = new SelectionTableModel(this, values);
      this.setModel(model);
      
      
      // Hiding the header and sizing it to zero removes the header strip from the layout.
      JTableHeader header = this.getTableHeader();
      header.setVisible(false);
      header.setMinimumSize(new Dimension(0, 0));
      header.setMaximumSize(new Dimension(0, 0));
      header.setPreferredSize(new Dimension(0, 0));
   }


   /**
    * Collects the column-0 value of each selected row in row order. If no row is selected, the
    * vector is empty. When NumberSpinner.flag is nonzero, at most one value is returned.
    */
   @SuppressWarnings("unchecked")
   public Vector<Object> getSelectedValues()
   {
      int flag = NumberSpinner.flag;
      Vector<Object> selectedValues = new Vector<Object>();

      for (int row: getSelectedRows())
      {
         selectedValues.add(model.getValueAt(row, 0));
         if (flag != 0)
         {
            break;
         }
      }
      return selectedValues;
   }
   
   
   /**
    * Rebuilds the selection from scratch and selects every row whose column-0 value the vector
    * contains, compared by equals, so duplicate values are all selected. A nonzero
    * NumberSpinner.flag ends the scan after row 0, whether or not that row matched.
    */
   public void setSelectedValues(Vector<Object> selectedValues)
   {
      int flag = NumberSpinner.flag;
      this.clearSelection();
      for (int i = 0; i < this.getRowCount(); i++)
      {
         Object value = model.getValueAt(i, 0);
         if (selectedValues.contains(value))
         {
            this.addRowSelectionInterval(i, i);
         }
         if (flag != 0)
         {
            break;
         }
      }
   }


   public void setValueSelected(Object value, boolean selected)
   {
      model.setValueSelected(value, selected);
   }
}
