package com.sysaria.tournamentManager.ui;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Plays a sound on its own thread.
 */
public class AudioPlaybackThread extends Thread {
	URL soundUrl;
	final SoundPlayer owner;
	
	public AudioPlaybackThread(SoundPlayer owner, URL soundUrl) {
		super();
		this.owner = owner;
		this.soundUrl = soundUrl;
	}

	@Override
	public void run() {
		try {
			SoundPlayer.playAudio(soundUrl);
		} catch (IOException | LineUnavailableException
				| UnsupportedAudioFileException | IllegalArgumentException e) {
			// playback errors (also a machine without a sound line) are ignored
		}
	}
}
