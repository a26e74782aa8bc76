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
        
        Vector<Game> changed= dialog.selection.getSelected();
        
        if ( changed.size() != 1) return;
        Game g = changed.get(0);
        Vector<Game> gameList = dialog.tournament.getGames();
        int pos= gameList.indexOf(g);
        if ( pos < 1 ) return;
        Game other= gameList.get(pos-1);
        try {
            dialog.tournament.swapGames(other, g);
            dialog.selection.select(g);
        } catch (IllegalArgumentException dx) {
            JOptionPane.showMessageDialog(dialog, dx.getMessage() ,
                    title,
                    JOptionPane.ERROR_MESSAGE, Config.getErrorIcon());
        }
        
    }
    
}
