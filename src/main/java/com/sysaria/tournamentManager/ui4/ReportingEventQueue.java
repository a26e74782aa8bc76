/*
 * Event queue that installs itself on construction and passes Exceptions thrown while dispatching
 * events to MainFrame.handleException.
 */
package com.sysaria.tournamentManager.ui4;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Toolkit;

public class ReportingEventQueue extends EventQueue {
	
	public ReportingEventQueue() {
		Toolkit.getDefaultToolkit().getSystemEventQueue().push(this);
	}
	
	protected void dispatchEvent(AWTEvent event) {
		try {
			// Only Exception is caught, so Errors raised during dispatch still propagate past this
			// queue.
			super.dispatchEvent(event);
		} catch(Exception e) {
			reportException(e);
		}
	}
	
	public static void reportException(Exception e) {
		MainFrame.handleException(e);
	}

}
