package com.sysaria.tournamentManager.l.actions;

// Marker type for package-private constructors.
class InnerAccess
{
}
