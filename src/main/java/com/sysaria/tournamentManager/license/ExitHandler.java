/*
 * Callback whose onExit runs before the licensing code shuts the program down.
 */
package com.sysaria.tournamentManager.license;

public interface ExitHandler {
    void onExit();
}
