package com.sysaria.swing.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.UIManager;

/**
 * A dialog without a frame around its content: it is moved by dragging it with the mouse and
 * closed by the button at its top.
 */

public class DraggableDialog extends JDialog
{
   public static final long serialVersionUID = 1;


   public static boolean flag;


   private Point dragOrigin;


   public DraggableDialog(Window owner, Component content)
   {
      super(owner);
      setUndecorated(true);
      JButton close = new JButton(UIManager.getIcon("InternalFrame.closeIcon"));
      close.addActionListener(new CloseListener(this));
      add(close, BorderLayout.NORTH);
      add(content, BorderLayout.CENTER);
      addMouseListener(new DragStartListener(this));
      addMouseMotionListener(new DragMoveListener(this));
      pack();
   }


   static Point getDragOrigin(DraggableDialog dialog)
   {
      return dialog.dragOrigin;
   }


   static void setDragOrigin(DraggableDialog dialog, Point origin)
   {
      dialog.dragOrigin = origin;
   }
}
