/*
 * Pairs a ComponentModel with an int index, both set only by the constructor; the constructor and
 * getters are protected, so only this package and subclasses can create or read slots.
 */
package com.sysaria.tournamentManager.display;

import com.sysaria.tournamentManager.b.b.display.ComponentModel;

public class ModelSlot {
    protected static final int ROLE_PRIMARY = 0;
    protected static final int ROLE_SECONDARY = 1;

    private ComponentModel model;
    private int index;

    protected ModelSlot(
            ComponentModel model,
            int index) {
        this.model = model;
        this.index = index;
    }

    protected ComponentModel getModel() {
        return model;
    }

    protected int getIndex() {
        return index;
    }
}
