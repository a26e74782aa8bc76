package com.sysaria.tournamentManager;

/** What {@link Project#check(StringBuffer)} finds in a project folder. */
public enum ProjectStatus {
    /** No project file in the folder. */
    Missing,
    /** A project file that can't be read, or one of the other kind (server/client). */
    Invalid,
    /** Written by a newer version of the program. */
    Newer,
    /** Written by an older version: it can be upgraded. */
    Older,
    Ok
}
