package com.sysaria.swing;

import java.util.Vector;

/**
 * One column holding the values of an IndexedSelectionTable. Indexes are those of the value
 * vector; the owner table's row sorter, if it has one, maps them to and from view rows.
 */

class IndexedSelectionTableModel extends SelectionTableModel
{
   public static final long serialVersionUID = 1;


   IndexedSelectionTableModel(IndexedSelectionTable owner, Vector values)
   {
      super(owner, values);
   }


   public int getModelIndex(int viewRow)
   {
      return owner.convertRowIndexToModel(viewRow);
   }


   public int getViewIndex(int modelRow)
   {
      return owner.convertRowIndexToView(modelRow);
   }


   public int indexOf(Object value)
   {
      return values.indexOf(value);
   }


   public Object getItem(int index)
   {
      return values.get(index);
   }


   public Vector getSelectedValues()
   {
      Vector<Object> selected = new Vector<Object>();
      for (int row: owner.getSelectedRows())
      {
         selected.add(getItem(getModelIndex(row)));
      }
      return selected;
   }
}
