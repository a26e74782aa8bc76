package com.sysaria.tournamentManager;

/** The part the program plays on its project: the server of a tournament, or a client of one. */
public enum RunMode {
    Server,
    Client
}
