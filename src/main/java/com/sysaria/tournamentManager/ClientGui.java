package com.sysaria.tournamentManager;

import com.sysaria.tournamentManager.ui4.MainFrame;

/** The client's window over the loaded project. */
public class ClientGui extends MainFrame {
    public static final long serialVersionUID = 1L;

    public ClientGui() {
        Resources.setController(new Controller(this));
    }
}
