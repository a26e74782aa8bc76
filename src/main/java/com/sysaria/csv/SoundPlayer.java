package com.sysaria.csv;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;

import javax.swing.AbstractButton;

/**
 * Plays one sound clip: its play button starts the clip again from the beginning, its stop button
 * stops it.
 */
@SuppressWarnings("removal")
public class SoundPlayer {
    AudioClip clip;

    public SoundPlayer(URL sound, AbstractButton play, AbstractButton stop) {
      clip = Applet.newAudioClip(sound);
      play.addActionListener(new RestartClipListener(this));
      stop.addActionListener(new StopClipListener(this));
    }
}
