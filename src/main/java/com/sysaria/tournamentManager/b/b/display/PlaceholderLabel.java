/*
 * Declares an empty package-private class with no members.
 */
package com.sysaria.tournamentManager.b.b.display;

class PlaceholderLabel {
}
