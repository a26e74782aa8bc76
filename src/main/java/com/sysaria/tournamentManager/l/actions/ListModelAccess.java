package com.sysaria.tournamentManager.l.actions;

// Marker type for the package-private constructors of the result list's actions.
class ListModelAccess
{
}
