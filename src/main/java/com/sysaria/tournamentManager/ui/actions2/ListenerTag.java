package com.sysaria.tournamentManager.ui.actions2;

/** Gives the main window access to its actions' constructors; holds nothing. */
class ListenerTag {
}
