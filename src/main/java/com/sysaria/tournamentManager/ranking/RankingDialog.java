/*
 * Modal dialog that shows a RankingCalculator board, handing it to the shared base dialog and
 * setting the window title.
 */
package com.sysaria.tournamentManager.ranking;

import com.sysaria.tournamentManager.poker.BaseDialog;

public class RankingDialog extends BaseDialog {
    public static final long		serialVersionUID=1L;

    protected RankingDialog(RankingCalculator b) {
        super(b, true, 0, 4);
        setTitle(title);
    }
    private static final String         title =
            "".intern();
}
