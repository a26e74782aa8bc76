/*
 * Empty package-private class with no state; its only member is a no-argument constructor.
 */
package com.sysaria.tournamentManager.ui.actions2;

class Marker {
    Marker() {
    }
}
