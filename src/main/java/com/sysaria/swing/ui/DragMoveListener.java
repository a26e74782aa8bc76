/*
 * Moves its dialog during a mouse drag so the point where it was grabbed stays under the cursor.
 */
package com.sysaria.swing.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMoveListener extends MouseMotionAdapter
{
   final DraggableDialog owner;


   DragMoveListener(DraggableDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void mouseDragged(MouseEvent evt)
   {
      Point point = evt.getPoint();
      Point location = owner.getLocation();
      // Shifts the dialog by the pointer's offset from the press point that DragStartListener
      // stored. For example, pressing at (10,5) and dragging to (14,8) moves the dialog by (4,3).
      location.translate(point.x-DraggableDialog.getDragOrigin(owner).x,
                         point.y-DraggableDialog.getDragOrigin(owner).y);
      owner.setLocation(location);
   }
}
