package com.sysaria.tournamentManager.ui4;

// Marker type for the package-private constructors of the action panel's actions.
class ActionPanelAccess
{
}
