/*
 * Swing action bound to one LedgerData slot; firing it hands that slot to the owning SettingsPanel
 * through selectSlot.
 */
package com.sysaria.tournamentManager.actions2;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.ui.LedgerData;

class SlotAction extends AbstractAction {
    final SettingsPanel owner;
    public static final long serialVersionUID = 1L;
    private LedgerData slot;

    public SlotAction(SettingsPanel owner, LedgerData slot) {
        this.owner = owner;
        this.slot = slot;
    }

    public void actionPerformed(ActionEvent event) {
        // The event's details are ignored, so one action instance is needed per slot.
        owner.selectSlot(slot);
    }
}
