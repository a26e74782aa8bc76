/*
 * Wakes one thread waiting on a shared lock when a MIDI end-of-track meta message arrives;
 * SoundPlayer.playSequence waits on that lock while its sequencer runs.
 */
package com.sysaria.tournamentManager.ui;

import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;

class EndOfTrackListener implements MetaEventListener 
{
	final Object lock;	
    
    EndOfTrackListener(final Object lock) 
    {    	
    	this.lock = lock;
	}

    public void meta(final MetaMessage message) 
    {
    	if(message.getType() == SoundPlayer.END_OF_TRACK)
    	{
    		synchronized(lock) 
    		{
    			lock.notify();
    		} 
    	}
    }
}
