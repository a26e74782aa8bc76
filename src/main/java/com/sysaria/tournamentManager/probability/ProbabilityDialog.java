/*
 * Modal dialog that shows a ProbabilityCalculator board, handing it to the shared base dialog and
 * setting the window title.
 */
package com.sysaria.tournamentManager.probability;

import com.sysaria.tournamentManager.poker.BaseDialog;

public class ProbabilityDialog extends BaseDialog {
    public static final long		serialVersionUID=1L;

    protected ProbabilityDialog(ProbabilityCalculator b) {
        super(b, true, 0, 4);
        setTitle(title);
    }
    private static final String         title =
            "".intern();
}
