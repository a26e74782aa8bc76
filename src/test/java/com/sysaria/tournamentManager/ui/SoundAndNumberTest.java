/*
 * Tests sound playback and number drawing. `play` clears the shared state of `TestMixerProvider`,
 * starts `SoundPlayer` in the background, and polls until the test line is closed; the test then
 * reads the format and bytes the line captured. `whitePixels` paints a `NumberDisplay` into an
 * off-screen image and counts pure white pixels, so the drawn value can be compared with text on
 * and off.
 */
package com.sysaria.tournamentManager.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sysaria.tournamentManager.model.chips.Chip;
import com.sysaria.tournamentManager.model.chips.ChipSet;
import com.sysaria.tournamentManager.payout.BlindLevel;

/** The sound the roster's sound control plays, and the big number of a blind level. */
class SoundAndNumberTest {
	@TempDir
	File tmp;

	/**
	 * Polls at most 400 times at 50 ms, about 20 seconds, because playback runs on another thread
	 * and only the line's close marks its end.
	 */
	private static void play(File file) throws Exception {
		// The provider's buffer and flags are static, so without this reset the second file's
		// bytes would be appended to the first file's.
		TestMixerProvider.reset();
		SoundPlayer.playInBackground(file.toURI().toURL());
		for (int i = 0; i < 400 && !TestMixerProvider.closed; i++) {
			Thread.sleep(50);
		}
		assertTrue(TestMixerProvider.closed, "the line is closed once the sound is played");
	}

	// Job: play a sound file
	@Test
	void playsAWaveFileToTheEndAndMuLawAsSixteenBitSamples() throws Exception {
		// 8000 Hz, 16-bit, mono, signed, little-endian PCM.
		AudioFormat pcm = new AudioFormat(8000f, 16, 1, true, false);
		// 20000 bytes are 10000 two-byte frames, 1.25 seconds at 8000 Hz.
		byte[] samples = new byte[20000];
		for (int i = 0; i < samples.length / 2; i++) {
			short value = (short) (8000 * Math.sin(i / 5.0));
			// Low byte first matches the little-endian format: the value 8000 (0x1F40) is stored
			// as 0x40 then 0x1F.
			samples[2 * i] = (byte) value;
			samples[2 * i + 1] = (byte) (value >> 8);
		}
		File wave = new File(tmp, "beep.wav");
		// The stream length is given in frames: 20000 / 2 = 10000.
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), pcm, samples.length / 2),
				AudioFileFormat.Type.WAVE, wave);
		play(wave);
		// The line must receive exactly the sample bytes, without the WAVE header and unchanged.
		assertArrayEquals(samples, TestMixerProvider.written.toByteArray());

		File muLaw = new File(tmp, "beep-ulaw.wav");
		// Re-encodes the same audio as 8-bit mu-law. Playback must widen it back to 16-bit signed
		// PCM, so the byte count is compared but not the lossy content.
		AudioSystem.write(AudioSystem.getAudioInputStream(AudioFormat.Encoding.ULAW, AudioSystem.getAudioInputStream(wave)),
				AudioFileFormat.Type.WAVE, muLaw);
		play(muLaw);
		assertEquals(AudioFormat.Encoding.PCM_SIGNED, TestMixerProvider.format.getEncoding());
		assertEquals(16, TestMixerProvider.format.getSampleSizeInBits());
		assertEquals(samples.length, TestMixerProvider.written.size());
	}

	/**
	 * A new `TYPE_INT_RGB` image starts black, so only pixels the display paints pure white are
	 * counted.
	 */
	private static int whitePixels(NumberDisplay display) {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		display.paint(image.getGraphics());
		int white = 0;
		for (int y = 0; y < 100; y++) {
			for (int x = 0; x < 100; x++) {
				white += image.getRGB(x, y) == Color.WHITE.getRGB() ? 1 : 0;
			}
		}
		return white;
	}

	// Job: show a number in the number display
	@Test
	void drawsTheLevelsValueOnItsChip() {
		// The level's chip set holds one default chip; the level's background is red and its value
		// is 25.
		ChipSet chips = new ChipSet();
		chips.add(new Chip());
		BlindLevel level = new BlindLevel();
		level.setChipSet(chips);
		level.setBackground(Color.RED);
		level.setValue(25);
		NumberDisplay display = new NumberDisplay(level);
		display.setBounds(0, 0, 100, 100);

		int withNumber = whitePixels(display);
		display.setShowText(false);
		// With text hidden, no white pixel may remain, so every white pixel counted before comes
		// from the drawn value.
		assertEquals(0, whitePixels(display));
		assertTrue(withNumber > 50, "the value is written in white on the red chip");
		// A seven-digit value draws different text, so the white count must change.
		level.setValue(1000000);
		display.setShowText(true);
		assertNotEquals(withNumber, whitePixels(display));
	}
}
