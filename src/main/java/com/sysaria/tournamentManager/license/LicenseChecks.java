/*
 * Turns the license status of feature indices 1 to 5 into a usage level and yes/no checks; each
 * check asks LicenseManager.getStatus and counts the trial or registered code as usable.
 */
package com.sysaria.tournamentManager.license;

public abstract class LicenseChecks {
    public static int getLevel() {
        // The checks run in ascending order and each one that passes overwrites the level, so the
        // highest usable index wins: if only 1 and 3 pass, the result is 250; if none pass, it
        // stays 8.
        int level = 8;

        if (checkStatus(1)) {
            level = 10;
        }
        if (checkStatus(2)) {
            level = 50;
        }
        if (checkStatus(3)) {
            level = 250;
        }
        if (checkStatus(4)) {
            level = 1000;
        }
        if (checkStatus(5)) {
            level = Integer.MAX_VALUE;
        }

        return level;
    }

    public static boolean isRegistered() {
        return checkStatus(1);
    }

    public static boolean isActivated() {
        return checkStatus(1);
    }

    public static boolean isEnabled() {
        return checkStatus(1);
    }

    // A feature is usable when its status is the trial or the registered code
    private static boolean checkStatus(final int value) {
        final int code = LicenseManager.getStatus(value);

        return (code == LicenseManager.getTrialState() || code == LicenseManager.getRegisteredState());
    }
}
