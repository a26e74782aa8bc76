/*
 * Layout manager that puts its children in a single shared cell, the container's area inside its
 * insets, and positions each visible child there by a packed alignment and fit code. Codes are
 * built by packConstraint and checked by setConstraint. performLayout either answers a size query
 * through result, with the largest child width and height, or sets bounds.
 */
package com.sysaria.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

public class CellLayout extends BaseLayoutManager
{
   /**
    * Packed value 0, meaning fit 0 and alignment 0 in packConstraint's encoding; setConstraint
    * uses it in place of null.
    */
   private final static Integer DEFAULT_CONSTRAINT = new Integer(0);
   private static final String ERROR_MESSAGE = decode("");

   // Reverses the obfuscation of the string constants of this class
   private static String decode(String text)
   {
      char[] chars = text.toCharArray();
      for (int i=0; i<chars.length; i++)
      {
         int key;
         switch (i % 5)
         {
            case 0:
               key = 15;
               break;
            case 1:
               key = 93;
               break;
            case 2:
               key = 102;
               break;
            case 3:
               key = 77;
               break;
            default:
               key = 58;
               break;
         }
         // XORs each character with one of five keys chosen by its position modulo 5, so running
         // the routine twice on a string returns that string.
         chars[i] = (char) (chars[i] ^ key);
      }
      // Interning makes equal results share one String instance.
      return new String(chars).intern();
   }

   public static Integer packConstraint(int fit, int alignment)
   {
      // Fit goes in bits 8 and up and alignment in the low 8 bits. For example, fit 2 and
      // alignment 3 give 0x203 = 515. performLayout reads back only 8 bits of each.
      return new Integer((fit << 8) | alignment);
   }

   @Override
   public void setConstraint(Component c, Object constraint)
   {
      // Convert null into default constraint
      if (constraint == null)
         constraint = DEFAULT_CONSTRAINT;

      // Check constraint is of valid type
      if (!(constraint instanceof Integer))
         throw new IllegalArgumentException(ERROR_MESSAGE);

      // Only Integer constraints reach the base class, which the cast in performLayout depends on.
      super.setConstraint(c, constraint);
   }

   // LayoutManager overrides

   @Override
   public void performLayout(Container target, Dimension result, int sizeType)
   {
      boolean isOverview = compatibilityMode;
      int count = target.getComponentCount();

      // A non-null result is widened to the largest visible child size, starting from whatever it
      // already holds. Outside compatibilityMode the method then returns before any bounds are
      // set.
      if (result != null)
      {
         for (int i=0; i<count; i++)
         {
            Component c = target.getComponent(i);

            if (c.isVisible())
            {
               Dimension d = getComponentSize(c, sizeType);

               result.width = Math.max(d.width, result.width);
               result.height = Math.max(d.height, result.height);
            }
            if (isOverview)
               break;
         }

         if (!isOverview)
            return;
      }

      Insets i = target.getInsets();
      Dimension d = target.getSize();

      // Interior size inside the insets, which is negative when the insets exceed the container
      // size.
      int width = d.width-(i.left+i.right);
      int height = d.height-(i.top+i.bottom);

      Rectangle available = new Rectangle(i.left, i.top, width, height);

      for (int ii=0; ii<count; ii++)
      {
         Component c = target.getComponent(ii);
         Integer constraint = (Integer) getConstraint(c);
         int v = constraint.intValue();
         // Unpacks packConstraint's encoding: 515 gives alignment 3 and fit 2.
         int alignment = v&255;
         int fit = (v>>8)&255;

         if (c.isVisible())
         {
            Dimension cd = getComponentSize(c, sizeType);

            // Starts from the child's size at origin 0,0. After RectangleAligner.align is given it
            // with the shared area, its fields become the child's bounds.
            Rectangle bounds=new Rectangle(0, 0, cd.width, cd.height);
            RectangleAligner.align(bounds, available, alignment, fit);
            c.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
         }

         if (isOverview)
            break;
      }
   }
}
