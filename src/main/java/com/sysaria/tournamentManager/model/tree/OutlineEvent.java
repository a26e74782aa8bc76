package com.sysaria.tournamentManager.model.tree;

/**
 * A change of an outline, with the code its model passes (0 items moved, 3 count changed)
 */
public class OutlineEvent
{
   private final int code;

   public OutlineEvent(int code)
   {
      this.code = code;
   }

   public int getCode()
   {
      return code;
   }
}
