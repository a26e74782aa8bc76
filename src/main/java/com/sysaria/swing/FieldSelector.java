/*
 * Selects the whole text of one text field when run, and keeps the owning form panel alongside it.
 */
package com.sysaria.swing;

import javax.swing.JTextField;

class FieldSelector implements Runnable
{   
   final JTextField field;


   final FormPanel owner;


   FieldSelector(FormPanel owner, JTextField field)
   {
      this.owner = owner;
      this.field = field;
   }

    
   public void run()
   {
      field.selectAll();
   }
}
