package com.sysaria.tournamentManager.l.actions;

/** Base of the helpers that hold only static dialog methods. */
public abstract class DialogHelperBase {
}
