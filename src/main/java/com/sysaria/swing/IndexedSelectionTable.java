/*
 * Shows a vector of values in a header-less JTable backed by an IndexedSelectionTableModel. The
 * model does the view/model index mapping, the value lookup and the collection of selected values.
 * The table forwards those calls and sets the row selection itself.
 */
package com.sysaria.swing;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

// Header-less table of indexed values shown by a SelectionPanel.

class IndexedSelectionTable extends JTable
{
   public static final long serialVersionUID = 1;
   
   

   IndexedSelectionTableModel model;

   

   final SelectionPanel owner;


   public IndexedSelectionTable(SelectionPanel owner, Vector values)
   {
      super();
      
      this.owner = owner;


      model = new IndexedSelectionTableModel(this, values);
      this.setModel(model);
      
      // Hiding the header and forcing all three of its sizes to zero keeps it from taking any
      // layout space above the rows.
      JTableHeader header = this.getTableHeader();
      header.setVisible(false);
      header.setMinimumSize(new Dimension(0, 0));
      header.setMaximumSize(new Dimension(0, 0));
      header.setPreferredSize(new Dimension(0, 0));
   }


   public int getModelIndex(int viewRow)
   {
      return model.getModelIndex(viewRow);
   }


   public int getViewIndex(int modelRow)
   {
      return model.getViewIndex(modelRow);
   }
   

   /**
    * Clears the selection, then adds each listed row as a one-row interval. An empty array just
    * leaves the table cleared. When NumberSpinner.flag, read once at entry, is nonzero, only the
    * first row is selected.
    */
   public void setSelectedRows(int[] rows)
   {
      int flag = NumberSpinner.flag;
      clearSelection();
      for (int row: rows)
      {
         addRowSelectionInterval(row, row);
         if (flag != 0)
         {
            break;
         }
      }
   }
   
   
   @SuppressWarnings("unchecked")
   public Vector<Object> getSelectedValues()
   {
      return model.getSelectedValues();
   }


   public int indexOf(Object value)
   {
      return model.indexOf(value);
   }

   
   public Object getItem(int index)
   {
      return model.getItem(index);
   }
}
