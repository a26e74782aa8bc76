/*
 * Contract for a date selection model. Listeners are added and removed, a start and an end date
 * are exposed, and int options are set and read by type.
 */
package com.sysaria.swing.ui;

import java.awt.event.ActionListener;
import java.util.Date;

public interface DateModel
{
   /**
    * Mode values for the model: MODE_SINGLE is 0 and MODE_RANGE is 1.
    */
   public static final int MODE_SINGLE = 0;
   public static final int MODE_RANGE  = 1;

   
   
   public void addActionListener(ActionListener listener);
   
   public void removeActionListener(ActionListener listener);
   
   
   
   public Date getStartDate();
   
   public Date getEndDate();


   
   public void setOption(int type, boolean value);

   public int getOption(int type);


   
   public void setStartDate(Date date);
}
