package com.sysaria.tournamentManager.model.common;

import java.util.Vector;

/**
 * Exception with one or more message string
 */
public class MessageException extends Exception
{
   public static final long serialVersionUID = 1L;

   /*
    * Attributes
    */
   private Vector<String> messages = new Vector<>();

   /***************************************************************************
    * Obtain the messages
    * 
    * @return the messages of the exception
    */
   public Vector<String> getMessages()
   {
      return messages;
   }

   /***************************************************************************
    * Construct the object with a single message
    * 
    * @param message
    *           message of this exception
    */
   public MessageException(String message)
   {
      messages.add(message);
   }

   /***************************************************************************
    * Construct the object with a vector of errors
    * 
    * @param errors
    *           vector of error messages
    */
   public MessageException(Vector<String> errors)
   {
      messages.addAll(errors);
   }
}
