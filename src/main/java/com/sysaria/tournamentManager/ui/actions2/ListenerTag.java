package com.sysaria.tournamentManager.ui.actions2;

/** Gives the chip window access to its actions' constructors; holds nothing. */
class ListenerTag {
}
