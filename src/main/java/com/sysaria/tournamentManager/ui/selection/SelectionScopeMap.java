/*
 * Builds a lookup from SelectionScope ordinals to fixed case numbers 1 to 3 when the class
 * initializes.
 */
package com.sysaria.tournamentManager.ui.selection;

class SelectionScopeMap {

    // Maps each SelectionScope constant's ordinal to its switch case number.
    static final int[] switchMap = new int[SelectionScope.values().length];

    static {
        // Each entry has its own try, so a missing constant leaves its slot at 0 without stopping
        // the rest.
        try {
            switchMap[SelectionScope.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SelectionScope.Current.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SelectionScope.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
