package com.sysaria.tournamentManager.l.actions;

// Marker type for the package-private constructors of the table row's actions.
class TableModelAccess
{
}
