package com.sysaria.tournamentManager.l.actions2;

// Marker type for the package-private constructors of the entry editor's actions.
class TreeEditorAccessTag {
}
