/*
 * Shared Color constants. Interface fields are implicitly static and final, and classes that
 * implement Palette can use these names unqualified.
 */
package com.sysaria.swing.ui;

import java.awt.Color;

/**
 * This interface defines constants used within this component module.
 */

public interface Palette
{
   /*
    * These constants define a color palette.
    */
   
   public static final Color DARK_RED = new Color(0x99, 0x00, 0x00);
   
   public static final Color RED = new Color(0xcc, 0x00, 0x00);
   
   public static final Color BRIGHT_RED = new Color(0xff, 0x00, 0x00);
   
   public static final Color ORANGE_RED = new Color(0xff, 0x66, 0x00);
   
   public static final Color ORANGE = new Color(0xff, 0x99, 0x00);
   
   public static final Color GOLD = new Color(0xff, 0xcc, 0x00);

   /**
    * Has the same RGB as ORANGE, so Color.equals treats AMBER and ORANGE as equal even though they
    * are separate objects.
    */
   public static final Color AMBER = new Color(0xff, 0x99, 0x00);
   
   public static final Color DARK_GOLD = new Color(0xcc, 0x99, 0x00);

   public static final Color YELLOW = new Color(0xff, 0xff, 0x00);

   public static final Color LIGHT_YELLOW = new Color(0xff, 0xff, 0x99);

   public static final Color CREAM = new Color(0xff, 0xff, 0xdd);

   public static final Color DARK_GREEN = new Color(0x00, 0x66, 0x00);

   public static final Color GREEN = new Color(0x00, 0x99, 0x00);
   
   public static final Color BRIGHT_GREEN = new Color(0x00, 0xff, 0x00);

   /**
    * Refers to the same Color object as GREEN, so code that compares by reference sees the two as
    * one.
    */
   public static final Color DEFAULT_GREEN = GREEN;

   public static final Color DARK_BLUE = new Color(0x00, 0x00, 0x99);

   public static final Color BLUE = new Color(0x00, 0x00, 0xcc);

   public static final Color BRIGHT_BLUE = new Color(0x00, 0x00, 0xff);

   public static final Color PURPLE = new Color(0x99, 0x00, 0x99);

   public static final Color VIOLET = new Color(0xcc, 0x00, 0xff);

   public static final Color LAVENDER = new Color(0xcc, 0x99, 0xff);

   /**
    * Refers to the same Color object as VIOLET.
    */
   public static final Color DEFAULT_VIOLET = VIOLET;
}
