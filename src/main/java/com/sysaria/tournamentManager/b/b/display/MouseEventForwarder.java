/*
 * Relays clicks and enter events to every mouse listener registered on a WidgetView, each as a
 * freshly built event whose component is that view. Press, release and exit events are ignored,
 * and when DisplayOptions.singlePass is set only the first listener is called.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

public class MouseEventForwarder implements MouseListener, Serializable {
	protected static final long serialVersionUID = 0L;
final   WidgetView source;
   protected   MouseEventForwarder(WidgetView source) {
      this.source = source;
   }
   // Re-dispatches the event to the panel's own listeners as a click
   public void mouseClicked(MouseEvent event) {
      boolean singlePass = DisplayOptions.singlePass;
      MouseListener[] listeners = source.getMouseListeners();
      // Each listener gets its own new event with the original position, click count and popup
      // flag. The new event has BUTTON1_DOWN_MASK as its only modifier and 0 for id and time, so
      // no listener sees changes made by another.
      for (int index = 0; index < listeners.length; ++index) {
         listeners[index].mouseClicked(new MouseEvent(source, 0, 0, InputEvent.BUTTON1_DOWN_MASK,
               event.getX(), event.getY(), event.getClickCount(), event.isPopupTrigger()));
         if (singlePass)
            break;
      }
   }

   /**
    * This relays the event the same way as mouseClicked, but delivers it through mouseEntered.
    */
   public void mouseEntered(MouseEvent event) {
      boolean singlePass = DisplayOptions.singlePass;
      MouseListener[] listeners = source.getMouseListeners();
      for (int index = 0; index < listeners.length; ++index) {
         listeners[index].mouseEntered(new MouseEvent(source, 0, 0, InputEvent.BUTTON1_DOWN_MASK,
               event.getX(), event.getY(), event.getClickCount(), event.isPopupTrigger()));
         if (singlePass)
            break;
      }
   }

   public void mouseExited(MouseEvent e) {
   }

   public void mousePressed(MouseEvent e) {
   }

   public void mouseReleased(MouseEvent e) {
   }
}
