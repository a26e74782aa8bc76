package com.sysaria.tournamentManager.ui;

/** What typed key bindings act on: the source of the actions they run. */
public interface InputTarget {
}
