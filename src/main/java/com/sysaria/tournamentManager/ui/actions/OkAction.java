/*
 * Swing action for a selection dialog that, when fired, stores the chosen break and the dialog's
 * result on the dialog's owner, then disposes the dialog.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import com.sysaria.tournamentManager.schedule.Break;

class OkAction extends AbstractAction {

    public static final long serialVersionUID = 1L;

    final SelectionDialog dialog;
    private static final String title;
 // decodes the action name
 static{char[]a="".toCharArray();int[]k={29,68,107,57,86};for(int i=0;i<a.length;i++){
 a[i]^=k[i%5];}title=new String(a).intern();}
    public OkAction(SelectionDialog dialog) {
        // The string passed to the AbstractAction constructor becomes the action's name, shown as
        // button text.
        super(title);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.owner.setBreak((Break) dialog.breaks.getSelectedItem());
        dialog.owner.setResult(dialog.getResult());
        // Disposing comes last, after both values are read from the dialog.
        dialog.dispose();

    }
}
