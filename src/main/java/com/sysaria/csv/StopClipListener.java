/*
 * Action listener that stops its SoundPlayer's clip and ignores the event while no clip is set.
 */
package com.sysaria.csv;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StopClipListener implements ActionListener { 
    final SoundPlayer owner;

    StopClipListener(SoundPlayer player) {
      owner = player;
    }

    public void actionPerformed(ActionEvent e) {
      if (owner.clip != null)
        owner.clip.stop();
    }
  }
