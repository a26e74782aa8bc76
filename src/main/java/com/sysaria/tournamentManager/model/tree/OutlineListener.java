package com.sysaria.tournamentManager.model.tree;

/**
 * Told when an outline changes
 */
public interface OutlineListener
{
   void outlineChanged(OutlineEvent event);
}
