package com.sysaria.tournamentManager.ui3;

/** Gives the list panel access to its actions' constructors; holds nothing. */
class AccessMarker {
}
