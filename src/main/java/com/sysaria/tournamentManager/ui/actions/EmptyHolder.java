/*
 * Empty package-private class with no fields or methods.
 */
package com.sysaria.tournamentManager.ui.actions;

class EmptyHolder {
}
