package com.sysaria.swing;

import java.text.Format;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.InternationalFormatter;

/**
 * A spinner whose text field is the given number of columns wide and shows and reads its value
 * through the given format.
 */

public class NumberSpinner extends JSpinner
{
   public static final long serialVersionUID = 1;


   public static int flag;


   private final int columns;


   private final Format format;


   public NumberSpinner(SpinnerModel model, int columns, Format format)
   {
      super(model);
      this.columns = columns;
      this.format = format;
      initialize();
   }


   /**
    * Sets up the editor's text field; parsed values keep the class of the model's value.
    */
   public void initialize()
   {
      JFormattedTextField field = ((JSpinner.DefaultEditor) getEditor()).getTextField();
      InternationalFormatter formatter = new InternationalFormatter(format);
      formatter.setValueClass(getValue().getClass());
      field.setFormatterFactory(new DefaultFormatterFactory(formatter));
      field.setColumns(columns);
   }
}
