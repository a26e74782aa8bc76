/*
 * Change listener that copies the panel's spinner value into the panel's score on every change,
 * reaching both through static ScoreSpinnerPanel accessors.
 */
package com.sysaria.tournamentManager.view.table;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpinnerChangeListener implements ChangeListener {
  final ScoreSpinnerPanel owner;

  private SpinnerChangeListener(ScoreSpinnerPanel panel) {
    owner = panel;
  }

  @Override
  public void stateChanged(ChangeEvent e) {
    int value = ScoreSpinnerPanel.getSpinner(owner).getNumber().intValue();
    ScoreSpinnerPanel.setScore(owner, value);
  }

  /**
   * Package-visible constructor; the StatusMap argument only selects this overload.
   */
  SpinnerChangeListener(ScoreSpinnerPanel panel, StatusMap access) {
    this(panel);
  }
}
