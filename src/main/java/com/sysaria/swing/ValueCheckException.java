package com.sysaria.swing;

/**
 * Thrown by a ValueCheck when a value does not pass it.
 */

public class ValueCheckException extends Exception
{
   public static final long serialVersionUID = 1;


   private final ValueCheck check;


   public ValueCheckException(ValueCheck check, String message)
   {
      super(message);
      this.check = check;
   }


   public ValueCheck getCheck()
   {
      return check;
   }
}
