package com.sysaria.tournamentManager.l.actions;

// Marker type for the package-private constructors of the seat's actions.
class SeatModelAccess
{
}
