package com.sysaria.tournamentManager.model.tree;

import org.jdom.Element;

/**
 * An item of an outline: its level (its place in the order) and whether it shares the level with
 * other items.
 */
public interface Item
{
   int getLevel();

   void setLevel(int level);

   boolean isGrouped();

   void setGrouped(boolean grouped);

   /** The item as an XML element. */
   Element toXml();
}
