package com.sysaria.tournamentManager.l.actions2;

// Marker type for the package-private constructors of the main panel's actions.
class MainPanelAccessTag {
}
