/*
 * A single-method callback that is passed the ModelSlot reported through onChanged.
 */
package com.sysaria.tournamentManager.display;

public interface SlotListener {
    void onChanged(ModelSlot slot);
}
