package com.sysaria.tournamentManager.license;

import com.sysaria.tournamentManager.Resources;

import java.io.File;

/** Number texts, file times and the product code of this machine. */
public class Util {
    static int toInt(String text) {
        return Integer.parseInt(text.trim());
    }

    public static String format(int value) {
        return String.valueOf(value);
    }

    /** The time the file was last written, in milliseconds. */
    static long getTimestamp(File file) {
        return file.lastModified();
    }

    /** The product code of this machine: a number of up to that many digits drawn from its host name. */
    public static int computeCode(int digits) {
        return Math.floorMod(String.valueOf(Resources.getHostName()).hashCode(), (int) Math.pow(10, digits));
    }
}
