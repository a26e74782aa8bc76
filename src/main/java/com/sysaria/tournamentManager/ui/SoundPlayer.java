/*
 * Plays sound from a URL in two ways. playAudio streams sampled audio to a SourceDataLine, first
 * converting mu-law or A-law to 16-bit PCM. playSequence plays a MIDI file through the default
 * sequencer and synthesizer, blocking until the sequencer stops or an EndOfTrackListener wakes it.
 * startPlayback and playInBackground hand the URL to an AudioPlaybackThread instead of blocking
 * the caller. Both blocking methods release their lines and devices in finally blocks, including
 * when an exception escapes.
 */
package com.sysaria.tournamentManager.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Synthesizer;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

public class SoundPlayer 
{
    /****************************************************************************/

    public static final int END_OF_TRACK = 47;

    /****************************************************************************/
    
    public static void playInBackground(final URL url)
    {
    	// The started thread is not kept, so the caller cannot join or stop it.
    	new SoundPlayer().startPlayback(url);
    }

    /****************************************************************************/
    
    public AudioPlaybackThread startPlayback(final URL url)
    {
    	final AudioPlaybackThread playback = new AudioPlaybackThread(this, url);
    	// The thread is started before being returned, so callers receive one that is already
    	// running.
    	playback.start();
        return playback;
    }
	
    /****************************************************************************/

    public static void playAudio(final URL url) throws IOException, UnsupportedAudioFileException, LineUnavailableException
    {
	 	// The flag is read once on entry, so later changes do not affect this call's loop.
	 	int mode = GlobalFlags.mode;	    
   	
    	AudioInputStream audioInputStream = null;
        SourceDataLine line = null;
        try
        {
        	audioInputStream = AudioSystem.getAudioInputStream(url);
        	        	
        	AudioFormat format = audioInputStream.getFormat();
        	DataLine.Info info = new DataLine.Info(SourceDataLine.class, format);
        	// Mu-law and A-law data are converted to PCM before the line is requested, so the line
        	// is opened with the decoded format.
        	if ((format.getEncoding() == AudioFormat.Encoding.ULAW) || (format.getEncoding() == AudioFormat.Encoding.ALAW))
        	{
	        	// Keeps the rate and channel count, with 16 signed bits per sample, little-endian.
	        	// For example, 8000 Hz mono mu-law becomes 8000 Hz mono PCM with 2-byte frames.
	        	final AudioFormat pcmFormat = new AudioFormat(format.getSampleRate(), 16, format.getChannels(), true, false);
	
	        	audioInputStream = AudioSystem.getAudioInputStream(pcmFormat, audioInputStream);
	        	format = audioInputStream.getFormat();
	        	info = new DataLine.Info(SourceDataLine.class, format); // Update format            	
        	}
        	
        	line = (SourceDataLine) AudioSystem.getLine(info);
        	line.open(format);
        	
        	final int frameSizeInBytes = format.getFrameSize();
        	// The buffer holds 4096 whole frames; with 4-byte frames (16-bit stereo) that is 16384
        	// bytes.
        	final byte[] data = new byte[4096 * frameSizeInBytes];
        	
        	boolean bStillDraining = false;
	        int numBytesRead = 0;
	        int numBytesRemaining = 0; 
	        do 
	        {
	        	// New bytes land after any partial frame left at the front of the buffer by the
	        	// previous pass.
	        	numBytesRead = audioInputStream.read(data, numBytesRemaining, data.length - numBytesRemaining);         			                        	        
	        	// A read of -1 marks the end of the stream, and when mode is zero it leaves the
	        	// loop.
	        	if ((numBytesRead != -1) || (mode != 0))
	        	{
		        	numBytesRemaining += numBytesRead;
		
		        	// The line is started once, just before the first write.
		        	if (bStillDraining == false)
		        	{
		        		line.start();
		        		bStillDraining = true;
		        	}
		
		            // Only whole frames are written. For example, 10 buffered bytes with 4-byte
		            // frames writes 8 and keeps 2.
		            final int numBytesToWrite = ((numBytesRemaining) / frameSizeInBytes) * frameSizeInBytes;
		                	            
		            line.write(data, 0, numBytesToWrite);
		            
		            numBytesRemaining -= numBytesToWrite;
		            
		            if (numBytesRemaining > 0)
		            {
		                // Moves the partial frame to the start so the next read completes it.
		                System.arraycopy(data, numBytesToWrite, data, 0, numBytesRemaining);                
		            }
	        	}
	            else
	            {
	            	break;
	            }
	        } while (mode == 0);
	        
	        // drain blocks until the queued data has played, so the method returns only after
	        // playback ends.
	        line.drain();	        
        }
        finally
        {
        	// Closes the line and then the stream, each only if it was obtained before any
        	// failure.
        	if (line != null)
        	{
            	line.close();        		
        	}
        	if (audioInputStream != null)
        	{
        		audioInputStream.close();
        	}
        }
    }
    
    /****************************************************************************/
    
    public static void playSequence(final URL url) throws IOException, InvalidMidiDataException, MidiUnavailableException
    {
    	int mode = GlobalFlags.mode;
    	
    	Sequencer sequencer = null;
    	Synthesizer synth = null;
    	
    	try
    	{
    		sequencer = MidiSystem.getSequencer();
    		// The sequencer is opened, and later wired to a separately opened synthesizer.
    		sequencer.open();
    		
    		synth = MidiSystem.getSynthesizer();
    		synth.open();
    		// Routes the sequencer's MIDI output into the synthesizer so the events produce sound.
    		sequencer.getTransmitter().setReceiver(synth.getReceiver());
            	            
    		// try-with-resources closes the URL stream as soon as the sequence is loaded.
    		try (InputStream stream = url.openStream())
    		{
    			sequencer.setSequence(stream);
    		}

    		// Shared monitor: this thread waits on it and the listener calls notify on it at end
    		// of track.
    		final Object lock = new Object();
    		final MetaEventListener listener = new EndOfTrackListener(lock);
            
    		sequencer.addMetaEventListener(listener);

    		sequencer.start();
    		
    		synchronized(lock) 	
    		{
    			// The loop rechecks isRunning after each wake-up, so a wake-up that arrives while
    			// the sequencer is still running leads only to another wait.
    			while (sequencer.isRunning()) 
    			{
    				try 
    				{
    					lock.wait();
    				}
    				catch(InterruptedException ie) 
    				{
    					// An interrupt ends the wait only when the mode captured at entry is
    					// non-zero; otherwise isRunning is checked again.
    					if (mode != 0)
    					{
    						break;
    					}
    				}
    			}
    		}   		    		
    	}
    	finally
    	{
    		// The sequencer and synthesizer are closed here, so the MIDI devices are released even
    		// when loading or playback throws.
    		if (sequencer != null)
    		{
    			sequencer.close();    			
    		}
    		if (synth != null)
    		{
    			synth.close();
    		}
    	}    	
    }
}
