package com.sysaria.tournamentManager.license;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Timer;
import java.util.TimerTask;

/** Counts the minutes the program has been used, across runs, in the licence storage folder. */
class UsageTimer {
    private static final String USAGE_FILE = "usage";

    /**
     * Returns the minutes used so far; while they are below the minutes allowed, each further
     * minute of this run is added. Throws when the count can't be read.
     */
    static int trackUsage(String title, int minutesAllowed, EditorPanel monitor) throws IOException {
        final File file = new File(LicenseManager.getStorageDir(), USAGE_FILE);
        final int used = file.exists() ? Util.toInt(new String(Files.readAllBytes(file.toPath()))) : 0;
        if (monitor != null) {
            monitor.setMessage(used + " / " + minutesAllowed);
        }
        if (used < minutesAllowed) {
            new Timer(title, true).schedule(new TimerTask() {
                private int minutes = used;

                public void run() {
                    try {
                        Files.write(file.toPath(), Util.format(++minutes).getBytes());
                    } catch (IOException e) {
                        cancel();
                    }
                }
            }, 60000, 60000);
        }
        return used;
    }
}
