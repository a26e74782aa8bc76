/*
 * Swing action that moves the single selected game one place earlier in the tournament's game list
 * by swapping it with the game before it, then selects it again. If the swap throws
 * IllegalArgumentException, its message is shown in an error dialog.
 */
package com.sysaria.tournamentManager.ui.actions;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.schedule.Game;

class MoveUpAction extends AbstractAction {
    public static final long serialVersionUID = 0L;
    final PairingPanel dialog;
    private static final String title;
 // decodes the dialog title
 static{char[]a="".toCharArray();int[]k={77,108,117,22,91};for(int i=0;i<a.length;i++){
 a[i]^=k[i%5];}title=new String(a).intern();}
    MoveUpAction(PairingPanel dialog) {
        this.dialog = dialog;
    }
    
    // ==================================================== actionPerformed ==

    @Override
    public void actionPerformed(ActionEvent e) {
        
        Vector<Game> selected= dialog.selection.getSelected();
        
        // Only acts when exactly one game is selected; an empty or multiple selection does
        // nothing.
        if ( selected.size() != 1) return;
        Game game = selected.get(0);
        Vector<Game> gameList = dialog.tournament.getGames();
        int pos= gameList.indexOf(game);
        // Position 0 has no predecessor and -1 means the game is not in the list, so both return
        // without change.
        if ( pos < 1 ) return;
        Game other= gameList.get(pos-1);
        try {
            dialog.tournament.swapGames(other, game);
            // Selects the moved game again after the swap.
            dialog.selection.select(game);
        } catch (IllegalArgumentException refused) {
            JOptionPane.showMessageDialog(dialog, refused.getMessage() ,
                    title,
                    JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
        
    }
    
}
