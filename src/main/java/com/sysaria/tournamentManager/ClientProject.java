package com.sysaria.tournamentManager;

import java.io.File;

/** The project folder of a client of a tournament. */
public class ClientProject extends Project {
    public ClientProject(File directory) {
        super(directory, RunMode.Client);
    }
}
