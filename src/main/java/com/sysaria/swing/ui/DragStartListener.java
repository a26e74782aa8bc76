/*
 * Stores each mouse-press point on the dialog as the drag origin that DragMoveListener later
 * measures its offsets from.
 */
package com.sysaria.swing.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DragStartListener extends MouseAdapter
{
   final DraggableDialog owner;


   DragStartListener(DraggableDialog owner)
   {
      this.owner = owner;
   }


   @Override
   public void mousePressed(MouseEvent evt)
   {
      DraggableDialog.setDragOrigin(owner, evt.getPoint());
   }
}
