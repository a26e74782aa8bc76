/*
 * Abstract check of a text field value, holding an optional one-character prefix, a text that may
 * not be null and a required flag. validate is final and applies the required rule itself. It
 * hands the real check to validateValue, which subclasses override; the base version returns null.
 */
package com.sysaria.swing;

import java.util.Locale;

/**
 * Base class for checking the value of a text field. A check that is not
 * required accepts any value.
 */

public abstract class ValueCheck
{
   /**
    * Built once at class load and used as the exception message when the text argument is null.
    */
   private static final String nullMessage;
   static
   {
      String arg0 = "";
      char ch[] = arg0.toCharArray();
      for (int k = 0; k < ch.length; k++)
      {
         int mask = 0;
         switch(k%5)
         {
            case 0: mask = 0x5F; break;
            case 1: mask = 0x66; break;
            case 2: mask = 0x75; break;
            case 3: mask = 0x6E; break;
            default: mask = 0x1A; break;
         }
         ch[k] = (char) (ch[k] ^ mask);
      }
      nullMessage = new String(ch).intern();
   }

   
   
   private String prefix = null;
   
   private String text = null;

   private boolean required = false;

  
   
   protected ValueCheck(String text, boolean required)
   {
      this(null, text, required);
   }

   
   
   protected ValueCheck(char prefix, String text, boolean required)
   {
      // Wraps the single char into a one-character prefix string; the text-only constructor leaves
      // the prefix null instead.
      this(new String(new char[] {prefix}), text, required);
   }

   
   
   private ValueCheck(String prefix, String text, boolean required)
   {
      // A null text is rejected before any field is set, so getText never returns null.
      if (text == null)
      {
         throw new IllegalArgumentException(nullMessage);
      }
      this.prefix = prefix;
      this.text = text;
      this.required = required;
   }



   public String getPrefix()
   {
      return prefix;
   }



   public String getText()
   {
      return text;
   }


   
   public boolean getRequired()
   {
      return required;
   }



   public final Object validate(String value, Locale locale) throws ValueCheckException
   {
      // A check that is not required returns Boolean.TRUE without calling validateValue, even for
      // a null value. A required check throws ValueCheckException on null and otherwise returns
      // whatever validateValue returns.
      if (required)
      {
         if (value == null)
         {
            throw new ValueCheckException(this, "");
         }
         return validateValue(value, locale);
      }
      else
      {
         return Boolean.TRUE;
      }
   }



   protected Object validateValue(String value, Locale locale) throws ValueCheckException
   {
      return null;
   }
}
