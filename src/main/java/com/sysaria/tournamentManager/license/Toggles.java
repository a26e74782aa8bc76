package com.sysaria.tournamentManager.license;

/** An obfuscator flag; it stays 0. */
class Toggles {
    static int flag;
}
