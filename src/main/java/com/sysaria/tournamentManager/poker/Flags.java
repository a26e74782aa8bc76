package com.sysaria.tournamentManager.poker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the calculator programs: it holds their windows and opens them.
 * It also holds the obfuscator's flags, which stay 0.
 */
public class Flags implements Serializable {
    public static final long serialVersionUID = 1L;

    public static int stop;
    public static int breakFlag;

    private final List<BaseDialog> dialogs = new ArrayList<BaseDialog>();

    public void addDialog(BaseDialog dialog) {
        dialogs.add(dialog);
    }

    /**
     * Shows (or hides) the windows; a modal one returns when it is closed.
     */
    public void open(boolean visible) {
        for (BaseDialog dialog : dialogs) {
            dialog.setVisible(visible);
        }
    }
}
