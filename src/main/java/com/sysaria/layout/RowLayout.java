/*
 * Runs two passes over the children. The first measures the caption column (the widest group-first
 * child) and the control column (the widest line spread), and answers a size query through result.
 * The second walks the children again, tracking each open line's first index, y offset, spread and
 * height, and hands every finished line to placeRow, which sets the bounds. firstColumnWidth and
 * secondColumnWidth are recomputed by each performLayout and read by placeRow. Constraints are
 * matched by reference against the Integer constants and also read as bit flags.
 */
package com.sysaria.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

// RowLayout arranges components in groups of lines.
// The first component of a group is put right-aligned in a caption column on the left,
// the following ones are put one after another in a control column on the right.
// ROW_BREAK and ROW_BREAK_CENTER constraints start a new group,
// SAME_ROW starts a new line inside the current group.
// FILL_HORIZONTAL and FILL_VERTICAL flags stretch a component into the remaining space.

public class RowLayout extends BaseLayoutManager
{

// Constraint flags

   public static final int ALIGN_START   = 0x03;
   /**
    * Flag tested in placeRow: the child's width grows by the row's spare width, clamped between
    * its minimum and maximum widths.
    */
   public static final int FILL_HORIZONTAL = 0x04;
   /**
    * Flag tested in both passes: it adds the spare container height to a line, and in placeRow it
    * stretches the child to the row height within its minimum and maximum.
    */
   public static final int FILL_VERTICAL = 0x08;
   public static final int ALIGN_LEFT    = 1;
   public static final int ALIGN_CENTER  = 2;
   public static final int ALIGN_RIGHT   = 3;

// Constraint constants

   public static final Integer ROW_BREAK = new Integer(1);
   public static final Integer ROW_BREAK_CENTER = new Integer(2);
   public static final Integer SAME_ROW = new Integer(3);
   /**
    * Value 4 carries FILL_HORIZONTAL. Because it is not the SAME_ROW instance, it continues the
    * current line.
    */
   public static final Integer SAME_ROW_SPAN = new Integer(4);

   /**
    * 8 carries FILL_VERTICAL, and 12 carries both fill bits.
    */
   public static final Integer STRETCH_VERTICAL = new Integer(8);
   public static final Integer STRETCH_BOTH = new Integer(12);

   /**
    * 7 is 3 plus FILL_HORIZONTAL, and 11 is 3 plus FILL_VERTICAL. Neither is SAME_ROW, so both
    * continue the current line.
    */
   public static final Integer MIXED_A = new Integer(7);
   public static final Integer MIXED_B = new Integer(11);

   public static final Integer ALL_FLAGS = new Integer(15);

// Constraint fields

   protected int captionGap;
   protected int groupGap;
   protected int columnGap;
   protected int lineGap;

   protected int reserved;
   /**
    * Set by the first pass; placeRow uses it to right-align captions and to find where the control
    * column starts.
    */
   protected int firstColumnWidth;
   protected int secondColumnWidth;

// Constructors

   public RowLayout()
   {
      // Margins 10 and 10, caption gap 12, group gap 11, column gap 4, line gap 4.
      this(10,10,12,11,4,4);
   }

   public RowLayout(int marginX, int marginY, int captionGap, int groupGap, int columnGap, int lineGap)
   {
      this.marginX = marginX; // margin on the left
      this.marginY = marginY; // margin on top

      this.captionGap = captionGap; // gap between captions and controls
      this.groupGap = groupGap; // gap between groups
      this.columnGap = columnGap; // gap between controls on same row
      this.lineGap = lineGap; // gap between lines of a same group
   }

// LayoutManager overrides

   @Override
   public void performLayout(Container target, Dimension result, int sizeType)
   {
      boolean isOverview = compatibilityMode;

      int count = target.getComponentCount();

      if (count > 0)
      {
         Insets insets = target.getInsets();
         Dimension targetSize = target.getSize();

      // Do 1st pass of layout and find largest row to set width of group

         int height = 0;
         int rowHeight = 0;
         int spreadWidth = 0;
         boolean firstControl = false;
         // Sizes measured in the first pass are reused by the second pass and placeRow. Entries
         // for excluded children stay null.
         Dimension sizes[] = new Dimension[count];
         firstColumnWidth = 0;
         secondColumnWidth = 0;

         for (int i=0; i<count; i++)
         {
            Component c = target.getComponent(i);

            if (isComponentIncluded(c))
            {
               Dimension d = getComponentSize(c, sizeType);
               int w = d.width;
               int h = d.height;
               sizes[i] = d;

               Integer constraint = (Integer)getConstraint(c);
               // Index 0 always opens a group, whatever its constraint. A caption's width feeds
               // only firstColumnWidth, never the line spread.
               boolean newGroup = (i==0) || (constraint == ROW_BREAK) || (constraint == ROW_BREAK_CENTER);
               if (newGroup)
               {
               // Get highest row
                  if (i != 0)
                     height += rowHeight + groupGap;
                  firstColumnWidth = Math.max(firstColumnWidth, w);
                  spreadWidth = 0;
                  rowHeight = 0;
                  firstControl = true;
               }
               if (!newGroup || isOverview)
               {
                  // A group's first control or a SAME_ROW child starts a line spread with its own
                  // width; other children add their width plus columnGap. With columnGap 4,
                  // controls 80 and 60 give 80, then 144.
                  if ((constraint == SAME_ROW) || firstControl)
                  {
                     // Closes the previous line of the group by adding its height plus lineGap
                     // before rowHeight restarts.
                     if (!firstControl && i!=0)
                        height += rowHeight + lineGap;
                     spreadWidth = w;
                     secondColumnWidth = Math.max(secondColumnWidth, spreadWidth);
                     if (!firstControl)
                        rowHeight = 0;
                     firstControl = false;
                     if (isOverview)
                     {
                        spreadWidth += w + columnGap;
                        secondColumnWidth = Math.max(secondColumnWidth, spreadWidth);
                        firstControl = false;
                     }
                  }
                  else
                  {
                     spreadWidth += w + columnGap;
                     secondColumnWidth = Math.max(secondColumnWidth, spreadWidth);
                     firstControl = false;
                  }
               }
               // rowHeight includes the caption, so a group's first line is at least as tall as
               // its caption.
               rowHeight = Math.max(h, rowHeight);
            }
            if (isOverview)
               break;
         }

         if (result != null)
         {
            // Insets and margins are not included. With a 50-wide caption, the defaults and the
            // 144 spread above, width is 50 + 12 + 144 = 206.
            result.width = firstColumnWidth + captionGap + secondColumnWidth;
            result.height = height + rowHeight;

            if (!isOverview)
               return;
         }

         // Vertical space left after the content, insets and both margins. It is negative when the
         // container is too short.
         int spareHeight = targetSize.height - (height + rowHeight) - insets.top - insets.bottom - 2*marginY;

      // Do pass 2 of layout and place components

         int row = 0;
         int lineStart = 0;
         int rowSpread = 0;
         // Taken from the group's first child. ROW_BREAK_CENTER makes placeRow center every line
         // of that group.
         Integer rowType = ROW_BREAK;
         boolean spareHeightUsed = false;
         firstControl = false;
         boolean withCaption = true;

         for (int i=0; i<count; i++)
         {
            Component c = target.getComponent(i);

            if (isComponentIncluded(c))
            {
               int h = sizes[i].height;
               Integer constraint = (Integer)getConstraint(c);
               // A missing constraint counts as no flags, and null never matches a group or line
               // constant.
               int flags = (constraint == null) ? 0 : constraint.intValue();

               boolean newGroup = (i==0) || (constraint == ROW_BREAK) || (constraint == ROW_BREAK_CENTER);
               if (newGroup)
               {
                  // Finish previous row
                  if (i != 0)
                     placeRow(target, sizes, lineStart, i-1, row, rowSpread, rowHeight, withCaption, sizeType, rowType);

                  spareHeightUsed = false;
                  rowType = constraint;
                  lineStart = i;
                  withCaption = true;

                  if (i != 0)
                     row += rowHeight + groupGap;

                  rowHeight = 0;
                  // Starting one gap left of the control column makes the spread end at the line's
                  // right edge: 50 + 12 - 4 = 58, then 58 + 80 + 4 = 142 = 50 + 12 + 80.
                  rowSpread = firstColumnWidth + captionGap - columnGap;
                  firstControl = true;
               }

               if (!newGroup || isOverview)
               {
                  if ((constraint == SAME_ROW) || firstControl)
                  {
                     if (!firstControl)
                     {
                     // Finish previous row
                        placeRow(target, sizes, lineStart, count-1, row, rowSpread, rowHeight, withCaption, sizeType, rowType);
                        spareHeightUsed = false;
                        lineStart = i;
                        // Later lines of a group have no caption, so placeRow starts them in the
                        // control column.
                        withCaption = false;
                        row += rowHeight + lineGap;
                        rowHeight = 0;
                        rowSpread = firstColumnWidth + captionGap - columnGap;
                     }
                     rowSpread += sizes[i].width + columnGap;
                     firstControl = false;
                     if (isOverview)
                     {
                        rowSpread += sizes[i].width + columnGap;
                        firstControl = false;
                     }
                  }
                  else
                  {
                     rowSpread += sizes[i].width + columnGap;
                     firstControl = false;
                  }
               }

            // Process stretchy fields: only one line per group receives the spare height
               if (((flags&FILL_VERTICAL) != 0) && !spareHeightUsed)
               {
                  // spareHeightUsed is cleared at each new group and each SAME_ROW line. The first
                  // FILL_VERTICAL child of a line therefore enlarges that line's height, which
                  // pushes later lines down.
                  spareHeightUsed = true;
                  h += spareHeight;
               }
               rowHeight = Math.max(h, rowHeight);
            }

            if (isOverview)
               break;
         }

      // Finish last row
         placeRow(target, sizes, lineStart, count-1, row, rowSpread, rowHeight, withCaption, sizeType, rowType);
      }
   }

   protected void placeRow(Container target, Dimension[] sizes, int start, int end, int y,
                                 int rowWidth, int height, boolean withCaption, int sizeType, Integer rowType)
   {
      boolean isOverview = compatibilityMode;

      int x = 0;

      Insets insets = target.getInsets();
      // Width left after the line spread, insets and both margins. With a 300-wide container, no
      // insets, margin 10 and spread 206, it is 74, and each FILL_HORIZONTAL child of the line
      // adds all 74 before clamping.
      int spareWidth = target.getSize().width - rowWidth - insets.left - insets.right - 2*marginX;

      for (int i=start; i<=end; i++)
      {
         Component c = target.getComponent(i);

         if (isComponentIncluded(c))
         {
            Integer constraint = (Integer)getConstraint(c);
            int flags = (constraint == null) ? 0 : constraint.intValue();
            int w = sizes[i].width;
            int h = sizes[i].height;

            if ((flags&FILL_HORIZONTAL) != 0)
            {
               w += spareWidth;
               Dimension limitSize = getComponentSize(c, SIZE_MAXIMUM);
               w = Math.max(getComponentSize(c, SIZE_MINIMUM).width, Math.min(limitSize.width, w));
            }
            if ((flags&FILL_VERTICAL) != 0)
            {
            // Stretch to height of the row
               Dimension limitSize = getComponentSize(c, SIZE_MAXIMUM);
               // The row height is passed in, so any spareHeight reaches the child only through
               // that row height.
               h = Math.max(getComponentSize(c, SIZE_MINIMUM).height, Math.min(limitSize.height, height));
            }

         // The first component of a group is right-aligned in the caption column,
         // all other lines start in the control column
            if (i == start)
            {
               // Right-aligns the caption: with firstColumnWidth 50, a 30-wide caption starts at x
               // 20, so its right edge meets the column edge.
               if (withCaption)
                  x = firstColumnWidth - w;
               if (!withCaption || isOverview)
                  x = firstColumnWidth + captionGap;
            }
            else if (withCaption && (i == start+1))
               x = firstColumnWidth + captionGap;

            // With row height 30 and a child 20 high, ROW_BREAK_CENTER gives dy 5. Other groups
            // align children to the top.
            int dy = (rowType == ROW_BREAK_CENTER) ? (height - h)/2 : 0;
            c.setBounds(insets.left + marginX + x, insets.top + marginY + y + dy, w, h);

            // Moves x past this child, so following controls run left to right with columnGap
            // between them.
            x += w + columnGap;
         }

         if (isOverview)
            break;
      }
   }
}
