package com.sysaria.tournamentManager.license;

/**
 * The contents of a licence key: per feature a level (0 none, 1 and 2 registered, 3 trial) and an
 * expiry slot, the minutes of use it allows (0 and 101: no limit), the product code it is bound
 * to (0: any) and its version level.
 * No key format ships with this program: the blank default key, which licenses nothing, is the
 * only key it reads, and every other text is refused.
 */
class TournamentRecord {
    private String code = "";

    /** Reads a key; throws IllegalArgumentException for a key it can't read. */
    void loadFrom(String key) {
        if (key.length() != 0) {
            throw new IllegalArgumentException(key);
        }
        code = key;
    }

    int getMinutes() {
        return 0;
    }

    int getLowHighCode() {
        return 0;
    }

    String toCode() {
        return code;
    }

    int getValue(int feature) {
        return 0;
    }

    /** The expiry slot of the feature, or -1 when it doesn't expire. */
    int getRank(int feature) {
        return -1;
    }

    ExpiryDate copySlot(int slot) {
        throw new IndexOutOfBoundsException(String.valueOf(slot));
    }

    int getLevel() {
        return 0;
    }

    /** The key as it is stored; throws for a key that can't be read. */
    static String formatKey(String key) {
        new TournamentRecord().loadFrom(key);
        return key;
    }

    /** The key from its stored form; throws for a key that can't be read. */
    static String unformatKey(String text) {
        return formatKey(text);
    }
}
