package com.sysaria.tournamentManager.ui4;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;

import javax.swing.Timer;

public class TimeTicker implements ActionListener {

	public final static String timeProperty = "";
	private static TimeTicker instance = null;
	
	private Date time = new Date();
	private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(
			this);

	protected void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
		if (this.changeSupport != null) {
			this.changeSupport.firePropertyChange(propertyName, oldValue,
					newValue);
		}
	}
	
	public static synchronized TimeTicker getInstance() {
		if (instance == null) {
			instance = new TimeTicker();
		}
		return instance;
	}
	
	/**
	 * Adds a <code>PropertyChangeListener</code> to the listener list.
	 * The listener is registered for all properties.
	 * 
	 * @param propertyChangeListener
	 *            the <code>PropertyChangeListener</code> to be added
	 */
	public void addPropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		this.changeSupport.addPropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Removes a <code>PropertyChangeListener</code> from the listener
	 * list.	
	 * 
	 * @param propertyChangeListener
	 *            the <code>PropertyChangeListener</code> to be removed
	 */
	public void removePropertyChangeListener(
			PropertyChangeListener propertyChangeListener) {
		this.changeSupport.removePropertyChangeListener(propertyChangeListener);
	}
	
	private TimeTicker() {
		Timer t = new Timer(1000, this);
		t.start();
	}
	
	public Date getTime() {
		return time;
	}
	
	public void actionPerformed(ActionEvent e) {
		Date oldTime = time;
		time = new Date();
		firePropertyChange(timeProperty, oldTime, time);
	}

}
