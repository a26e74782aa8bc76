package com.sysaria.tournamentManager.ui2;

/** Gives the tab controller access to its actions' constructors; holds nothing. */
class ControllerAccess {
}
