package com.sysaria.tournamentManager;

import java.io.File;

/** The project folder of a tournament's server. */
public class ServerProject extends Project {
    public ServerProject(File directory) {
        super(directory, RunMode.Server);
    }
}
