package com.sysaria.tournamentManager.ui4;

// Marker type for the package-private constructors of the main window's actions.
class MainFrameAccess
{
}
