/*
 * Holds a year, month and day as given, without checks, and prints them as zero-padded
 * year-month-day text.
 */
package com.sysaria.tournamentManager.license;

/** The day a licensed feature expires; the month counts from 1. */
class ExpiryDate {
    private final int year;
    private final int month;
    private final int day;

    ExpiryDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    int getYear() {
        return year;
    }

    int getMonth() {
        return month;
    }

    int getDay() {
        return day;
    }

    @Override
    public String toString() {
        // The year is padded to four digits, the month and day to two; wider values print in full.
        return String.format("%04d-%02d-%02d", year, month, day);
    }
}
